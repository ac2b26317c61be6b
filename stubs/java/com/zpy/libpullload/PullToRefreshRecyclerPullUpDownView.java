// Stand-in for com.zpy.libpullload (a PullToRefresh fork): a RecyclerView that can be pulled both ways.
package com.zpy.libpullload;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PullToRefreshRecyclerPullUpDownView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerPullUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context);
    }
}
