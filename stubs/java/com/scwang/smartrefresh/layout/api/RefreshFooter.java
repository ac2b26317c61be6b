/* Stands in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry serves. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A child view of SmartRefreshLayout shown below the content while pulling up and loading more. */
public interface RefreshFooter {
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    void setNoMoreData(boolean noMoreData);
}
