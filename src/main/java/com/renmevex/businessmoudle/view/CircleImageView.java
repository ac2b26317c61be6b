/*
 * ImageView that clips its picture to the largest circle centered in the view. It can fill that
 * circle with a background color first and draw a border ring after. Four styled attributes set
 * border width, border color, overlay and background color once, at construction.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renmevex.businessmoudle.R;

/**
 * 圆形图片，可带边框与圆底色
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCircleBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private int mBorderWidth;
    private boolean mBorderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to width 0, overlay false, a black border and a transparent
        // background.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        mBorderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        mBorderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK));
        mCircleBackgroundPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT));
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The outer radius is half the shorter side, so a 200×120 view gives 60.
        float outer = Math.min(getWidth(), getHeight()) / 2f;
        // Without overlay the picture shrinks to leave room for the border: a 4 px border gives 60
        // - 4 = 56. With overlay the picture runs under the border.
        float inner = mBorderOverlay ? outer : outer - mBorderWidth;
        // A transparent background color skips this draw.
        if (mCircleBackgroundPaint.getColor() != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, inner, mCircleBackgroundPaint);
        }
        // save and restoreToCount limit the clip to the picture, so the border drawn afterwards is
        // not clipped.
        int save = canvas.save();
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, inner, Path.Direction.CW);
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            // A stroke is centered on its path, so radius outer - width/2 puts the ring's outer
            // edge at outer. With a 4 px border the path sits at 58 and the ring covers 56 to 60.
            canvas.drawCircle(cx, cy, outer - mBorderWidth / 2f, mBorderPaint);
        }
    }
}
