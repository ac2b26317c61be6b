/* Stands in for rclibrary (com.corey.rclibrary, rounded-corner views), which no registry serves. */
package com.corey.rclibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The rounded outline of an RC view. The radius comes from the XML attributes round_corner
 * (dimension) and round_as_circle (boolean), when the app declares them; without them nothing is cut.
 */
final class RoundClip {

    private final float mRadius;
    private final boolean mCircle;
    private final Path mPath = new Path();

    RoundClip(Context context, AttributeSet attrs) {
        mRadius = attrs == null ? 0 : readAttr(context, attrs, "round_corner", false);
        mCircle = attrs != null && readAttr(context, attrs, "round_as_circle", true) != 0;
    }

    private static float readAttr(Context context, AttributeSet attrs, String name, boolean bool) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        float value = bool ? (a.getBoolean(0, false) ? 1 : 0) : a.getDimension(0, 0);
        a.recycle();
        return value;
    }

    void resize(int width, int height) {
        mPath.reset();
        float radius = mCircle ? Math.min(width, height) / 2f : mRadius;
        if (radius > 0) {
            mPath.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
        }
    }

    /** Cuts the canvas to the outline; call restore after drawing when this returns true. */
    boolean clip(Canvas canvas) {
        if (mPath.isEmpty()) return false;
        canvas.save();
        canvas.clipPath(mPath);
        return true;
    }
}
