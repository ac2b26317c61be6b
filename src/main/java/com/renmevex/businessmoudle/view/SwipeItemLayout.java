/*
 * A list item whose first child is the content and whose second child, the menu, is laid out just
 * past the right edge. Scrolling the layout left reveals the menu, and scrollX runs from 0
 * (closed) to the menu width (fully open). OnSwipeItemTouchListener, attached to a RecyclerView,
 * captures the item under each down event. It turns a mostly horizontal move past the touch slop
 * into dragBy calls, and on release animates the item open or shut. The listener tracks the one
 * open item in mOpened; touching another item, or tapping the open item's content, closes it and
 * consumes the touch.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的列表条目：第一个子 View 是内容，第二个是放在内容右侧的菜单。
 * 滑动由 RecyclerView 上的 OnSwipeItemTouchListener 驱动，同时只开一个。
 */
public class SwipeItemLayout extends FrameLayout {
    private final OverScroller mScroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int width = right - left;
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    /**
     * Returns 0 without a menu child, so dragBy and open then never scroll.
     */
    public int getMenuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    /**
     * A positive dx moves the content left, toward open. The result is clamped to [0, menu width];
     * for example, menu 150, scrollX 140 and dx 30 give 150.
     */
    void dragBy(int dx) {
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx)), 0);
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        mScroller.abortAnimation();
        // Animates over 200 ms from wherever a drag stopped. The earlier abort keeps a running
        // animation from competing with this one, and computeScroll advances it frame by frame.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 条目被回收复用时回到收起状态
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        // Called while drawing. Each step applies the scroller's position and requests another
        // frame until the animation finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Gesture state. mCaptured is the swipe item under this gesture's down event, mOpened is the
     * item left open by an earlier release, and mDragging records whether this gesture became a
     * horizontal swipe.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mCaptured;
        private SwipeItemLayout mOpened;
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            float x = e.getX();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = x;
                    mDownY = e.getY();
                    mDragging = false;
                    // Only a direct RecyclerView child that is a SwipeItemLayout can be swiped;
                    // any other child leaves mCaptured null.
                    View child = rv.findChildViewUnder(x, e.getY());
                    mCaptured = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpened != null && !mOpened.isOpen()) {
                        // 已打开的条目被回收复位，不再视为打开
                        mOpened = null;
                    }
                    if (mOpened != null && mOpened != mCaptured) {
                        // 点在别处：先收起已打开的条目，这次触摸不再下传
                        mOpened.close();
                        mOpened = null;
                        mCaptured = null;
                        return true;
                    }
                    // Returning false lets the RecyclerView and the item handle the down normally,
                    // for clicks and scrolling.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mCaptured == null || mDragging) {
                        return mDragging;
                    }
                    float dx = x - mDownX;
                    // A drag starts only when the horizontal distance from the down point exceeds
                    // the slop and also exceeds the vertical distance. With slop 16, dx -20 and dy
                    // 5 start a drag, while dx -20 and dy 30 leave the move to vertical scrolling.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        // The first dragBy measures from here, so the slop distance does not show
                        // up as a jump.
                        mLastX = x;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Once this returns true, the RecyclerView sends the rest of the gesture to
                    // onTouchEvent.
                    return mDragging;
                case MotionEvent.ACTION_UP:
                    // 打开的条目点在内容区：收起，不触发点击
                    if (mCaptured != null && mCaptured == mOpened
                            && x < mCaptured.getRight() - mCaptured.getScrollX()) {
                        mOpened.close();
                        mOpened = null;
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Only gestures already recognised as a horizontal swipe move the item.
            if (!mDragging || mCaptured == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left makes this positive, which opens the item.
                    mCaptured.dragBy((int) (mLastX - e.getX()));
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    // Snaps at the halfway point: with menu 200, releasing at scrollX 120 opens
                    // the item, and releasing at 100 or less closes it. A cancel snaps the same
                    // way.
                    if (mCaptured.getScrollX() > mCaptured.getMenuWidth() / 2) {
                        mCaptured.open();
                        mOpened = mCaptured;
                    } else {
                        mCaptured.close();
                        if (mOpened == mCaptured) {
                            mOpened = null;
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Left empty, so a child's request to stop intercepting leaves this listener's state
         * unchanged.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
