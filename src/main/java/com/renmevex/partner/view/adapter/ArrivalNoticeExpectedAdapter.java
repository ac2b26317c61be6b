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
 * 预计到货商品，送达日期相同的只在第一条显示日期
 */
public class ArrivalNoticeExpectedAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    private Context mContext;

    public ArrivalNoticeExpectedAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        if (item == null) return;
        ArrivalNoticeTimeView timeView = helper.getView(R.id.arrival_notice_timeView);
        if (item.getShowTime()) {
            timeView.setVisibility(View.VISIBLE);
            timeView.updateView(item.getDeliveryDay());
        } else {
            timeView.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.arrival_notice_productImg));
        helper.setText(R.id.arrival_notice_productName, item.getAbbreviation());
        helper.setText(R.id.arrival_notice_productType, item.getMerchtypeContent());
        helper.setText(R.id.arrival_notice_productNum, "x" + item.getQuantity());
        helper.setText(R.id.arrival_notice_action, "移入");
        helper.addOnClickListener(R.id.arrival_notice_action);
    }
}
