/* Stands in for rclibrary (com.corey.rclibrary, rounded-corner views), which no registry serves. */
package com.corey.rclibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose drawing is cut to rounded corners. */
public class RCImageView extends ImageView {

    private final RoundClip mClip;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClip = new RoundClip(context, attrs);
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
