/*
 * Lists the items of a payable order in a vertical RecyclerView. Every constructor chains to the
 * three-argument one, which inflates the layout into this view and attaches a
 * PendingOrderProductAdapter; setData then hands the adapter its rows.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespPendingOrderBean;
import com.renmevex.partner.view.adapter.PendingOrderProductAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可支付订单中的商品列表
 */
public class PendingOrderProductView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private PendingOrderProductAdapter mAdapter;
    private List<RespPendingOrderBean.DataBeanX.DataBean.PaySuborderListBean> mProductList = new ArrayList<>();

    public PendingOrderProductView(Context context) {
        this(context, null);
    }

    public PendingOrderProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendingOrderProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this as the parent and attached, so v is this view and findViewById
        // searches the new children.
        View v = LayoutInflater.from(context).inflate(R.layout.pending_order_product_list_layout, this);
        mRecyclerView = v.findViewById(R.id.pending_order_product_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PendingOrderProductAdapter(R.layout.item_pending_order_product_layout, getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setData(List<RespPendingOrderBean.DataBeanX.DataBean.PaySuborderListBean> list) {
        // Null or empty input becomes a fresh empty list, so the adapter is never given null and
        // the previous rows are cleared.
        if (list == null || list.size() == 0) {
            mAdapter.setNewData(new ArrayList<>());
            return;
        }
        // A non-empty list replaces the previous rows in one call.
        mAdapter.setNewData(list);
    }
}
