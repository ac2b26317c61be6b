/*
 * Two-column product grid with a title: setData copies the given list into mProductList, shows or
 * hides the whole view depending on whether the list is empty, and rebuilds the RecyclerView's
 * layout manager, HomeProductListAdapter and spacing decoration on each call.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.adapter.HomeProductListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TenHighLightsView extends ConstraintLayout {
    private TextView mTitleTv;
    private RecyclerView mRecyclerView;
    private List<ProductEntity> mProductList = new ArrayList<>();

    public TenHighLightsView(Context context) {
        this(context, null);
    }

    public TenHighLightsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TenHighLightsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.ten_highlights_layout, this);
        mTitleTv = view.findViewById(R.id.ten_highLights_title);
        mRecyclerView = view.findViewById(R.id.ten_highLights_recyclerView);
    }


    public void setData(List<ProductEntity> list) {
        // A null list is ignored and keeps the previous contents and visibility, while an empty
        // list hides the view.
        if (null == list) {
            return;
        }
        mProductList.clear();
        mProductList.addAll(list);
        if (mProductList.size() == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(VISIBLE);
            mTitleTv.setVisibility(VISIBLE);
        }


        // A new GridLayoutManager and adapter are built on every call, even when the list is empty
        // and the view is hidden.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        mRecyclerView.setLayoutManager(layoutManager);
        HomeProductListAdapter adapter = new HomeProductListAdapter(getContext(), R.layout.item_home_activity_product, mProductList);
        mRecyclerView.setAdapter(adapter);

        // 移除旧的间距装饰，避免重复叠加
        if (spaceItemDecoration != null) {
            mRecyclerView.removeItemDecoration(spaceItemDecoration);
        }
        // 10 dp is converted to pixels for the gap, and the 2 matches the grid's span count above.
        spaceItemDecoration = new SpaceItemDecoration(DisplayUtil.dip2px(getContext(), 10), 2);
        mRecyclerView.addItemDecoration(spaceItemDecoration);
    }

    /**
     * Null until the first setData call; holds the decoration added last so the next call can
     * remove it.
     */
    private SpaceItemDecoration spaceItemDecoration;
}
