/*
 * Fills each row of the currently usable coupon list with amount, title, a spend-and-save line and
 * validity text, always on a yellow left panel. convert passes each item to updateView, which
 * reads only that item and writes every view in the row, so rows share no state. The validity text
 * follows the same three-way choice by type as the other coupon list adapters.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;

// 当前可用优惠券列表适配器
public class CouponListAdapter extends BaseQuickAdapter<RespCouponListBean.DataBean.ItemsBean, BaseViewHolder> {

    // 优惠券有效天数
    private static final int VALID_DAY = 1;
    // 优惠券使用时间段
    private static final int TIME_INTERVAL = 2;
    // 不限制(优惠券)
    private static final int NO_LIMIT = 3;

    public CouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespCouponListBean.DataBean.ItemsBean item) {
        updateView(helper, item);
    }

    private void updateView(BaseViewHolder helper, RespCouponListBean.DataBean.ItemsBean item) {
        TextView moneyNumTv = helper.getView(R.id.coupon_list_moneyNumTv);// 优惠券面额
        TextView typeTv = helper.getView(R.id.coupon_list_typeTv);// 优惠券类型
        TextView fullTv = helper.getView(R.id.coupon_list_FullTv);// 满x可用
        TextView useTimeTv = helper.getView(R.id.coupon_list_useTime);// 使用时间
        RelativeLayout contentLeftLayout = helper.getView(R.id.coupon_list_content_left);// 优惠券左边部分
        moneyNumTv.setText(item.getMoney());
        typeTv.setText(item.getTitle());
        // An amount formatted by getPriceType as P and a money value M give text meaning "order
        // over P, minus M", so the face value appears twice in the row.
        fullTv.setText("订单满" + SHTUtils.getPriceType(item.getAmount()) + "减" + item.getMoney());

        // Type 1 shows an end date and time followed by text meaning "expires". Type 2 shows the
        // start~end range. Any other value hides the line, and it is made visible again in the
        // first two branches for reused rows.
        if (item.getValidType() == VALID_DAY) {//过期时间
            useTimeTv.setVisibility(View.VISIBLE);
            useTimeTv.setText(SHTUtils.getYearMonthDayFormatter(item.getEndTime()) + SHTUtils.getHourMinute(item.getEndMin()) + "过期");
        } else if (item.getValidType() == TIME_INTERVAL) {//时间段
            useTimeTv.setVisibility(View.VISIBLE);
            useTimeTv.setText(SHTUtils.getYearMonthDayFormatter(item.getStartTime()) + " " + SHTUtils.getHourMinute(item.getStartMin()) + "~"
                    + SHTUtils.getYearMonthDayFormatter(item.getEndTime()) + " " + SHTUtils.getHourMinute(item.getEndMin()));
        } else {
            useTimeTv.setVisibility(View.GONE);
        }

        // Every row gets the yellow background, unlike the select list adapter, which switches to
        // grey for coupons that cannot be used now.
        contentLeftLayout.setBackgroundResource(R.drawable.coupon_yellow_left);
    }
}
