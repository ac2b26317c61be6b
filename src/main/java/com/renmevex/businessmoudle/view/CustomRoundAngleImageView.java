/*
 * Clips an image view's drawing to a rounded rectangle whose four corner radii are set
 * independently. The constructor reads the radii in pixels from XML attributes, and any corner
 * left unset falls back to the shared radius attribute. setAngle overwrites all four radii and
 * asks for a redraw. On every draw the clip path is rebuilt from the current size and radii, and
 * the image is drawn inside it.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renmevex.businessmoudle.R;

/**
 * 圆角图片，四个角可各自设置半径
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    /**
     * Reused on every draw to avoid allocating each frame; onDraw resets both, so nothing carries
     * over between frames.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        // Shared radius, default 0 for square corners. For example, radius=8dp with only
        // right_top_radius=0 rounds three corners and leaves the top-right square.
        int radius = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_radius, 0);
        leftTopRadius = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_left_top_radius, radius);
        rightTopRadius = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_right_top_radius, radius);
        rightBottomRadius = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_right_bottom_radius, radius);
        leftBottomRadius = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_left_bottom_radius, radius);
        a.recycle();
    }

    public void setAngle(int angle) {
        // Same pixel radius on every corner; per-corner values from XML are overwritten.
        leftTopRadius = rightTopRadius = rightBottomRadius = leftBottomRadius = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        // addRoundRect takes an x and a y radius per corner, clockwise from top-left, so equal
        // pairs give circular corners.
        mPath.addRoundRect(mRect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        // The save and restore pair keeps the clip from staying on the canvas after this view has
        // drawn.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
