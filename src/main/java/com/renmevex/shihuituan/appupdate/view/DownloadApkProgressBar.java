/*
 * Custom View that draws a download bar: a green gradient fill grows from the left and has a
 * rounded bottom-left corner, and a centered percentage label is drawn over it in XOR mode.
 * updateProgress turns a 0–100 value into a pixel width and label, then invalidates. It relies on
 * onMeasure having run first, because that sets the size and gradient used there and in onDraw.
 */
package com.renmevex.shihuituan.appupdate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.renmevex.businessmoudle.common.utils.SHTUtils;

/**
 * 下载apk时的进度条
 */

public class DownloadApkProgressBar extends View {

    private String text = "0%";
    private Paint paint;
    private PorterDuffXfermode porterDuffXfermode;
    private LinearGradient shader;
    /**
     * Width of the fill in pixels, not a percentage; updateProgress stores the converted value
     * here.
     */
    private int progress;
    private int measuredWidth, measuredHeight;
    /**
     * Diameter of the corner arc; drawProgress cuts half of it off the bottom-left corner.
     */
    private int roundWidth = SHTUtils.dip2px(20f);
    private Path path;
    private RectF oval;

    public DownloadApkProgressBar(Context context) {
        this(context, null);
    }

    public DownloadApkProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadApkProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(90f);
        progress = 0;
        shader = new LinearGradient(0, 0, progress, 0, Color.parseColor("#8BC34A"), Color.parseColor("#4CAF50"), Shader.TileMode.CLAMP);
        porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
        path = new Path();
        oval = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // Rebuilt at each measure so the gradient spans the full width; the constructor's one
        // spans 0 pixels.
        shader = new LinearGradient(0, 0, measuredWidth, 0, Color.parseColor("#8BC34A"), Color.parseColor("#4CAF50"), Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An offscreen layer makes the XOR below combine the text only with the fill drawn here,
        // not with what lies behind the view.
        final int bound = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        {
            //进度
            paint.setShader(shader);
            drawProgress(canvas, progress);

            //进度文字
            paint.setXfermode(porterDuffXfermode);
            float textLength = paint.measureText(text);
            int x = (int) ((measuredWidth / 2) - (textLength / 2));
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Centers the text vertically: the middle, plus half the line height, minus the
            // descent. E.g. height 100, top -84, bottom 22: 50 + 53 - 22 = 81.
            int baseline = (measuredHeight / 2) + ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.bottom;
            paint.setColor(Color.BLACK);
            canvas.drawText(text, x, baseline, paint);

            paint.setXfermode(null);
        }
        canvas.restoreToCount(bound);
    }

    private void drawProgress(Canvas canvas, int progress) {
        path.moveTo(0, 0);
        path.lineTo(0, measuredHeight - roundWidth / 2);
        path.lineTo(roundWidth / 2, measuredHeight);
        if (progress > roundWidth / 2) {
            path.lineTo(progress, measuredHeight);
        } else {
            path.lineTo(roundWidth / 2, 0);
        }
        path.lineTo(progress, 0);
        path.lineTo(0, 0);
        oval.left = 0;
        oval.top = measuredHeight - roundWidth;
        oval.right = roundWidth;
        oval.bottom = measuredHeight;
        canvas.drawPath(path, paint);
        // Fills the quarter from 90 to 180 degrees, the bottom-left of the oval, rounding the
        // corner the path cut diagonally.
        canvas.drawArc(oval, 90, 90, true, paint);
    }

    /*更新进度条的进度及进度文字*/
    public void updateProgress(int progress) {
        if (progress >= 0 && progress <= 100) {
            // Multiplies before dividing to keep integer precision: width 600 at 45 gives 27000 /
            // 100 = 270 pixels.
            this.progress = (measuredWidth * progress) / 100;
            this.text = progress + "%";
            invalidate();
        }
    }
}
