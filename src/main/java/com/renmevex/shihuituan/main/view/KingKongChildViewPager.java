/*
 * ViewPager for use inside another swiping container: while it holds more than one child it asks
 * its parent not to intercept touches on down and move, so swipes stay inside it. An up event that
 * lands less than 5 px from the down point counts as a tap and is sent to OnSingleTouchListener.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 嵌套在ViewPager中时阻止父容器拦截滑动，并回调单击事件
 */

public class KingKongChildViewPager extends ViewPager {
    /**
     * Position of the last ACTION_DOWN, kept so the up event can measure how far the finger moved.
     */
    PointF downPoint = new PointF();
    public interface OnSingleTouchListener
    {
        public void onSingleTouch(View view);
    }

    public KingKongChildViewPager(@NonNull Context context) {
        super(context);
    }

    public KingKongChildViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX();
                downPoint.y = event.getY();
                // With one or no children the parent may still intercept, so outer paging works
                // when there is nothing to swipe here.
                if (this.getChildCount() > 1) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.getChildCount() > 1) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Straight-line distance from the down point: a move of 3 by 4 px gives exactly 5,
                // which is not below 5f, so it is not treated as a tap.
                if (PointF.length(event.getX() - downPoint.x, event.getY()
                        - downPoint.y) < 5f) {
                    onSingleTouch(this);
                    // Returning true here skips super, so ViewPager never sees this up event.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    OnSingleTouchListener onSingleTouchListener;
    /**
     * Does nothing when no listener has been set.
     */
    public void onSingleTouch(View view)
    {
        if (onSingleTouchListener != null)
        {
            onSingleTouchListener.onSingleTouch(view);
        }
    }
    public void setOnSingleTouchListener(OnSingleTouchListener listener)
    {
        onSingleTouchListener = listener;
    }
}
