/* Stands in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry serves. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts one content view, with an optional RefreshHeader child above it and RefreshFooter child below.
 * Pulling down at the top of the content (or autoRefresh) starts a refresh; pulling up at its end, or
 * scrolling it to its end, starts a load-more. Each calls its listener and lasts until finish*.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mNoMoreData;
    private int mOffset;
    private float mDownY;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private final int mDefaultTrigger;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View scrollable = scrollable();
            if (mState == RefreshState.None && canLoadMore() && scrollable != null
                    && scrollable.canScrollVertically(-1) && !scrollable.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes are not read, so XML settings such as srlEnableLoadMore have no effect
        // here, unlike the library, which applies its srl attributes from the layout.
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader && mHeader == null && mContent == null) {
            mHeader = (RefreshHeader) child;
        } else if (child instanceof RefreshFooter && mFooter == null) {
            mFooter = (RefreshFooter) child;
            mFooter.setNoMoreData(mNoMoreData);
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) mContent = null;
        if (child == mHeader) mHeader = null;
        if (child == mFooter) mFooter = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, widthMeasureSpec, unspecified);
            }
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mContent != null) {
            mContent.layout(0, mOffset, width, mOffset + height);
        }
        if (mHeader != null) {
            View header = (View) mHeader;
            header.layout(0, mOffset - header.getMeasuredHeight(), width, mOffset);
        }
        if (mFooter != null) {
            View footer = (View) mFooter;
            footer.layout(0, height + mOffset, width, height + mOffset + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None) return false;
                View scrollable = scrollable();
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && (scrollable == null || !scrollable.canScrollVertically(-1))) {
                    return true;
                }
                return dy < -mTouchSlop && canLoadMore() && (scrollable == null || !scrollable.canScrollVertically(1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                float dy = (event.getY() - mDownY) / 2;
                if (!isIdleOrPulling()) return true;
                if (dy >= 0 && mEnableRefresh) {
                    int offset = (int) Math.min(dy, getHeight() / 2f);
                    moveTo(offset);
                    setState(offset >= triggerHeight(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (canLoadMore()) {
                    int offset = (int) Math.max(Math.min(dy, 0), -getHeight() / 2f);
                    moveTo(offset);
                    setState(-offset >= triggerHeight(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (isIdleOrPulling()) {
                    setState(RefreshState.None);
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean isIdleOrPulling() {
        return mState != RefreshState.Refreshing && mState != RefreshState.Loading;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData;
    }

    private int triggerHeight(Object part) {
        int height = part == null ? 0 : ((View) part).getMeasuredHeight();
        return height > 0 ? height : mDefaultTrigger;
    }

    /** The view that scrolls: the first scrolling view in the content, or the content itself. */
    private View scrollable() {
        View found = findScrollable(mContent);
        return found != null ? found : mContent;
    }

    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void moveTo(int offset) {
        int delta = offset - mOffset;
        if (delta == 0) return;
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
    }

    private void animateTo(int offset) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    private void startRefresh() {
        setNoMoreData(false);
        setState(RefreshState.Refreshing);
        animateTo(mHeader == null ? 0 : triggerHeight(mHeader));
        // The listener runs at once, while the header is only starting to move open; the library
        // calls onRefresh when that opening animation ends.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateTo(mFooter == null ? 0 : -triggerHeight(mFooter));
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    private void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** A load-more listener turns load-more on, unless setEnableLoadMore has decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Refresh ends at once and the header slides back; the library first lets the header show
        // its finished state for the time its onFinish returns.
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh, the footer gets no finishing delay here, unlike the library.
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
            animateTo(0);
        }
        return this;
    }

    /** Ends the refresh; load-more stays off until the next refresh starts. */
    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        setNoMoreData(true);
        return finishRefresh();
    }

    /** Ends the load-more; load-more stays off until the next refresh starts. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadMore();
    }

    @Override
    public RefreshState getState() {
        return mState;
    }
}
