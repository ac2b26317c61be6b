package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.ProductBean;
import com.renmevex.partner.view.ArrivalNoticeTimeView;

/**
 * 今日到货商品
 */
public class ArrivalNoticeTodayAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    private Context mContext;

    public ArrivalNoticeTodayAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        if (item == null) return;
        ArrivalNoticeTimeView timeView = helper.getView(R.id.arrival_notice_timeView);
        timeView.setVisibility(View.GONE);
        ImageLoader.loadImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.arrival_notice_productImg));
        helper.setText(R.id.arrival_notice_productName, item.getAbbreviation());
        helper.setText(R.id.arrival_notice_productType, item.getMerchtypeContent());
        helper.setText(R.id.arrival_notice_productNum, "x" + item.getQuantity());
        helper.setText(R.id.arrival_notice_action, "移出");
        helper.addOnClickListener(R.id.arrival_notice_action);
    }
}
