/*
 * Text view that shows one image beside its text, on the left, top, right or bottom side, at a
 * configured size. The constructor reads the size, side and image from attributes and passes the
 * image to setDrawable, which sizes it and places it on the chosen side. setImageResource goes
 * through the same path for a resource id, and setNullDrawable removes every compound drawable.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.renmevex.businessmoudle.R;

/**
 * 带一张指定大小图标的文字，图标位置为左、上、右、下之一
 */
public class DrawableTextView extends AppCompatTextView {
    /**
     * Values of the drawable_location attribute. Any other value makes setDrawable put the image
     * on no side.
     */
    private static final int LEFT = 1, TOP = 2, RIGHT = 3, BOTTOM = 4;
    private int drawableWidth;
    private int drawableHeight;
    private int location;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawableWidth = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawable_width, 0);
        drawableHeight = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawable_height, 0);
        location = a.getInt(R.styleable.DrawableTextView_drawable_location, LEFT);
        Drawable drawable = a.getDrawable(R.styleable.DrawableTextView_drawable_src);
        a.recycle();
        setDrawable(drawable);
    }

    public void setImageResource(int resId) {
        setDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setNullDrawable() {
        setCompoundDrawables(null, null, null, null);
    }

    private void setDrawable(Drawable drawable) {
        // A null drawable leaves the current compound drawables as they are; use setNullDrawable
        // to clear them.
        if (drawable == null) {
            return;
        }
        // A size of 0 (attribute unset) falls back to the image's own size, one dimension at a
        // time. For example, width 20px with height unset gives 20 × intrinsic height.
        int width = drawableWidth > 0 ? drawableWidth : drawable.getIntrinsicWidth();
        int height = drawableHeight > 0 ? drawableHeight : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        // setCompoundDrawables uses the bounds set just above. Only the configured side gets the
        // image, and the other three are cleared.
        setCompoundDrawables(location == LEFT ? drawable : null, location == TOP ? drawable : null,
                location == RIGHT ? drawable : null, location == BOTTOM ? drawable : null);
    }
}
