/*
 * Reuses the parent's product-row binding and adds a "移入" action, whose taps reach the
 * BaseQuickAdapter child-click listener.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.ProductBean;

/**
 * 预计到货商品，送达日期相同的只在第一条显示日期
 */
public class ArrivalNoticeExpectedAdapter extends AgoRemoveProductAdapter {

    public ArrivalNoticeExpectedAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        if (item == null) return;
        // Which rows show the delivery date is decided by each item's showTime flag in the parent,
        // not by anything here.
        super.convert(helper, item);
        helper.setText(R.id.arrival_notice_action, "移入");
        helper.addOnClickListener(R.id.arrival_notice_action);
    }
}
