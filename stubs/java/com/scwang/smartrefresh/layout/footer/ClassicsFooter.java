/* Stands in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry serves. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/** A footer that names the load-more state in one line of text. */
public class ClassicsFooter extends InternalAbstract implements RefreshFooter {

    private final TextView mTitle;
    private boolean mNoMoreData;
    private RefreshState mState = RefreshState.None;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only one centred line of text is built, and the attrs are passed on but never read,
        // whereas the library's ClassicsFooter also shows an arrow and a progress icon and takes
        // its texts and style from layout attributes.
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitle.setTextColor(0xff666666);
        mTitle.setGravity(Gravity.CENTER);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        mTitle.setPadding(0, padding, 0, padding);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitle, lp);
        showState();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mState = newState;
        showState();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        showState();
    }

    private void showState() {
        if (mNoMoreData) {
            mTitle.setText("没有更多数据了");
        } else if (mState == RefreshState.ReleaseToLoad) {
            mTitle.setText("释放立即加载");
        } else if (mState == RefreshState.Loading) {
            mTitle.setText("正在加载...");
        } else {
            mTitle.setText("上拉加载更多");
        }
    }
}
