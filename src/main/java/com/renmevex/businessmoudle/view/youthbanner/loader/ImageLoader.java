/*
 * Used by Banner for every page: displayImage, which subclasses must implement, shows one list
 * item in an ImageView, and createImageView can be overridden to supply another view.
 */
package com.renmevex.businessmoudle.view.youthbanner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Banner 每页的图片：createImageView 建出视图，displayImage 把 path 对应的图显示上去
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
