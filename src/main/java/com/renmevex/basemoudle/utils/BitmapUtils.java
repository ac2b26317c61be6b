package com.renmevex.basemoudle.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 截取 view 的内容
     */
    public static Bitmap shotView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 按 width:height 的比例从顶部截取, 再等比缩放到 width x height
     */
    public static Bitmap equalRatioBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int cropWidth = srcWidth;
        int cropHeight = srcWidth * height / width;
        if (cropHeight > srcHeight) {
            cropHeight = srcHeight;
            cropWidth = srcHeight * width / height;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (srcWidth - cropWidth) / 2, 0, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }
}
