// Stand-in for com.zpy.libpullload (a PullToRefresh fork): hosts a scrolling view that can be pulled down past its
// top or up past its bottom; pulled beyond the header's (footer's) height and let go, it asks its listener to refresh.
package com.zpy.libpullload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public abstract class PullToRefreshBase<T extends View> extends ViewGroup {

    public enum Mode {PULL_FROM_START, PULL_FROM_END, BOTH}

    public interface OnRefreshDetailListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshDetailListener<T> listener;
    private float downY;
    /** -1 while the header is pulled down, 1 while the footer is pulled up, 0 otherwise */
    private int pullDirection;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerLayout);
        addView(refreshableView);
        addView(footerLayout);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public LoadingLayout getHeaderLayout() {
        return headerLayout;
    }

    public LoadingLayout getFooterLayout() {
        return footerLayout;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshDetailListener<T> listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
        pullDirection = 0;
        // Jumps straight back, as the other scrollTo calls here jump too; the library's
        // PullToRefresh smooth-scrolls the header or footer in and out of sight.
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        refreshableView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        headerLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
        footerLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        headerLayout.layout(0, -headerLayout.getMeasuredHeight(), width, 0);
        refreshableView.layout(0, 0, width, height);
        footerLayout.layout(0, height, width, height + footerLayout.getMeasuredHeight());
    }

    /** The way the content can be pulled by a drag of dy, or 0. */
    private int pullableDirection(float dy) {
        if (refreshing) return 0;
        if (dy > touchSlop && mode != Mode.PULL_FROM_END && !refreshableView.canScrollVertically(-1)) return -1;
        if (dy < -touchSlop && mode != Mode.PULL_FROM_START && !refreshableView.canScrollVertically(1)) return 1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pullDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection == 0) {
            pullDirection = pullableDirection(ev.getY() - downY);
        }
        return pullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    pullDirection = pullableDirection(dy);
                }
                if (pullDirection != 0) {
                    // Only the scroll offset follows the pull: the header and footer are never
                    // told the pull state, where the library's loading layouts switch between pull
                    // and release labels and animate while refreshing.
                    scrollTo(0, (int) (pullDirection == -1 ? Math.min(0, -dy) : Math.max(0, -dy)) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pulled = Math.abs(getScrollY());
                if (pullDirection == -1 && pulled >= headerLayout.getHeight()) {
                    refreshing = true;
                    scrollTo(0, -headerLayout.getHeight());
                    if (listener != null) listener.onPullDownToRefresh(this);
                } else if (pullDirection == 1 && pulled >= footerLayout.getHeight()) {
                    refreshing = true;
                    scrollTo(0, footerLayout.getHeight());
                    if (listener != null) listener.onPullUpToRefresh(this);
                } else if (!refreshing) {
                    onRefreshComplete();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
