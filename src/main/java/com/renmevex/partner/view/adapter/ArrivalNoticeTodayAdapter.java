/*
 * Binds today's arrivals with the shared product row. The delivery-time view is always hidden, and
 * the "移出" action is reported as a child click.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.ProductBean;

/**
 * 今日到货商品
 */
public class ArrivalNoticeTodayAdapter extends AgoRemoveProductAdapter {

    public ArrivalNoticeTodayAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        if (item == null) return;
        super.convert(helper, item);
        // This must run after super.convert, because the parent has just set this view's
        // visibility from getShowTime and this line overrides it.
        helper.getView(R.id.arrival_notice_timeView).setVisibility(View.GONE);
        helper.setText(R.id.arrival_notice_action, "移出");
        helper.addOnClickListener(R.id.arrival_notice_action);
    }
}
