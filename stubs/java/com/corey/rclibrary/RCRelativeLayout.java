/* Stands in for rclibrary (com.corey.rclibrary, rounded-corner views), which no registry serves. */
package com.corey.rclibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout whose drawing, children included, is cut to rounded corners. */
public class RCRelativeLayout extends RelativeLayout {

    private final RoundClip mClip;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClip = new RoundClip(context, attrs);
        // draw, where the cut is made, is skipped for a layout without a background otherwise
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClip.resize(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        boolean clipped = mClip.clip(canvas);
        super.draw(canvas);
        if (clipped) canvas.restore();
    }
}
