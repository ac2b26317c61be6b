/*
 * Lays out a content child at full width with a menu child just past its right edge, then scrolls
 * the whole view sideways so that dragging left reveals the menu. onMeasure and onLayout fix that
 * geometry. onInterceptTouchEvent decides when a horizontal drag takes the gesture away from the
 * children. onTouchEvent moves scrollX within 0 to the menu width and snaps it open or shut on
 * release. The touch methods share mDownX, mLastX and mDragging, and closeMenu lets any descendant
 * close its own row.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 侧滑删除：第一个子view是内容，第二个是左滑露出的菜单（删除）
 */
public class SwipeView extends ViewGroup {
    /**
     * Scaled touch slop in pixels; horizontal travel beyond it counts as a drag rather than a tap.
     */
    private int mTouchSlop;
    /**
     * Set at ACTION_DOWN and used only for the slop test; mLastX instead tracks the previous event
     * so each move scrolls by its own step.
     */
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public SwipeView(Context context) {
        this(context, null);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 收起v所在的侧滑菜单，v为null或不在SwipeView里时什么都不做
     */
    public static void closeMenu(View v) {
        // Climbs parents until it finds a SwipeView or reaches a parent that is not a View, as at
        // the top of the hierarchy, where v becomes null.
        while (v != null && !(v instanceof SwipeView)) {
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        if (v != null) {
            ((SwipeView) v).close();
        }
    }

    public void close() {
        // Scroll 0 puts the content flush left and pushes the menu entirely past the right edge.
        scrollTo(0, 0);
    }

    private int menuWidth() {
        // Gives 0 with no menu, so the clamp in onTouchEvent pins scrollX at 0 and nothing can be
        // revealed.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requires at least one child. The content is forced to exactly the given width, while the
        // menu keeps its own requested width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        // Height comes from the content alone; the EXACTLY spec then makes the menu match it,
        // squeezing a taller menu.
        int height = content.getMeasuredHeight();
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        if (getChildCount() > 1) {
            // The menu sits outside the view's own bounds. With width 1080 and menu 200 it spans
            // 1080 to 1280, and scrollX 200 shows it at 880 to 1080.
            getChildAt(1).layout(width, 0, width + menuWidth(), b - t);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used for children added without layout params.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the anchor and the drag flag.
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point is tested, so a vertical scroll
                // never starts a drag here.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // Keeps ancestors such as a scrolling list from taking the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Once true, later events come to onTouchEvent and the child under the finger gets
        // ACTION_CANCEL.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                // Claiming DOWN is what lets this view receive the following MOVE events when no
                // child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left raises scrollX. With scrollX 50, last x 300 and new x 280, x is 70,
                // then clamped to between 0 and the menu width.
                int x = getScrollX() + (int) (mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 超过菜单一半宽度就展开，否则收起
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
