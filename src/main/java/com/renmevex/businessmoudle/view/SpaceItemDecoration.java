/*
 * Leaves `space` pixels between neighbouring items in a grid of spanCount columns and none at the
 * outer edges. Each column gives up an equal share of width, and every row after the first gets a
 * top gap.
 */
package com.renmevex.businessmoudle.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表/网格条目间距：相邻条目之间留 space，四周不留
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        // A span count below 1 is treated as 1, so the modulo and division below never use zero.
        this.spanCount = Math.max(spanCount, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Example with space=12, spanCount=3: column 0 gets 0 left and 8 right, column 1 gets 4
        // and 4, column 2 gets 8 and 0. Neighbours end up 12 apart.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
