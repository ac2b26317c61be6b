/*
 * Provides a LinearLayoutManager whose own smoothScrollToPosition ignores every request, plus a
 * nested LinearSmoothScroller that moves a target view so its center lines up with the center of
 * the visible box. Callers who want animated centering must drive a CenterSmoothScroller
 * themselves, because this manager's smooth-scroll method does nothing.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAt, int defStyleRes) {
        super(context, attrs, defStyleAt, defStyleRes);
    }

    // Smooth scrolling is intentionally a no-op for this layout manager.
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    }


    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The result is the box center minus the view center, and snapPreference is ignored.
            // For a box of 0..1000 and a view of 100..300 this gives 500 - 200 = 300, moving the
            // view 300 px toward the middle. Integer division truncates odd spans.
            return (boxStart + (boxEnd - boxStart) / 2)
                    - (viewStart + (viewEnd - viewStart) / 2);

        }
    }

}
