/*
 * A RecyclerView smooth scroller that always lands the target item's top edge at the top of the
 * list when scrolling vertically.
 */
package com.renmevex.shihuituan.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {


    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
