/*
 * Shows a product's shelf life, storage method and a vertical list of detail strings. The
 * constructor inflates the layout and attaches a ProductDetailDetailAdapter, with a
 * LinearLayoutManager, to the RecyclerView once. setData then only replaces the two texts and the
 * adapter's data, so it can be called again for new content.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.adapter.ProductDetailDetailAdapter;

import java.util.List;

/**
 * @Description 商品详情页  商品详情视图
 */
public class ProductDetailView extends LinearLayout {

    private TextView mSelfLifeTv;
    private TextView mStorageMethodTv;
    private RecyclerView mDetailList;
    private ProductDetailDetailAdapter mAdapter;

    public ProductDetailView(Context context) {
        this(context, null);
    }

    public ProductDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.product_detail_detail_view_layout, this);
        mSelfLifeTv = root.findViewById(R.id.product_detail_shelf_life);
        mStorageMethodTv = root.findViewById(R.id.product_detail_storage_method);
        mDetailList = root.findViewById(R.id.product_detail_detailList);
        // Created once for the lifetime of the view. Each row is inflated from
        // item_product_detail_detail_layout.
        mAdapter = new ProductDetailDetailAdapter(R.layout.item_product_detail_detail_layout, getContext());
        mDetailList.setLayoutManager(new LinearLayoutManager(context));
        mDetailList.setAdapter(mAdapter);
    }

    public void setData(String shelf, String storage, List<String> details) {
        // shelf is inserted as-is before the 天 suffix. String.format prints a null argument as the
        // word null.
        mSelfLifeTv.setText(String.format("保质期：%s天", shelf));
        mStorageMethodTv.setText(String.format("保存方式：%s", storage));
        // Hands the whole details list to the adapter in one call.
        mAdapter.setNewData(details);
    }
}
