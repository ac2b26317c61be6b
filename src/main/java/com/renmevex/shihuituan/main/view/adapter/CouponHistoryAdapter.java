/*
 * Fills each row of a past-coupons list with the coupon's amount, title, a spend-and-save line,
 * its validity text and a status stamp image. convert passes each item to updateView, which writes
 * every view in the row from that one item, so no state is carried between rows.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;

// 优惠券历史列表适配器

public class CouponHistoryAdapter extends BaseQuickAdapter<RespCouponListBean.DataBean.ItemsBean, BaseViewHolder> {
    // 优惠券有效天数
    private static final int VALID_DAY = 1;
    // 优惠券使用时间段
    private static final int TIME_INTERVAL = 2;
    // 不限制(优惠券)
    private static final int NO_LIMIT = 3;

    public CouponHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespCouponListBean.DataBean.ItemsBean item) {
        updateView(helper, item);
    }

    private void updateView(BaseViewHolder helper, RespCouponListBean.DataBean.ItemsBean item) {
        TextView moneyNumTv = helper.getView(R.id.coupon_history_list_moneyNumTv);// 优惠券面额
        TextView typeTv = helper.getView(R.id.coupon_history_list_typeTv);// 优惠券类型
        TextView fullTv = helper.getView(R.id.coupon_history_list_FullTv);// 满x可用
        TextView useTimeTv = helper.getView(R.id.coupon_history_list_useTime);// 使用时间
        ImageView stateIv = helper.getView(R.id.coupon_history_list_state);// 优惠券...状态
        moneyNumTv.setText(item.getMoney());
        typeTv.setText(item.getTitle());
        // Both the threshold and the discount are shown: an amount formatted by getPriceType as P
        // and a money value M give text meaning "order over P, minus M".
        fullTv.setText("订单满" + SHTUtils.getPriceType(item.getAmount()) + "减" + item.getMoney());

        // Type 1 shows only the end date directly followed by the end hour-minute, with no space
        // between them, and then text meaning "expires". Type 2 shows the full start~end range.
        // Any other type hides the line.
        if (item.getValidType() == VALID_DAY) {//过期时间
            useTimeTv.setVisibility(View.VISIBLE);
            useTimeTv.setText(SHTUtils.getYearMonthDayFormatter(item.getEndTime()) + SHTUtils.getHourMinute(item.getEndMin()) + "过期");
        } else if (item.getValidType() == TIME_INTERVAL) {//时间段
            useTimeTv.setVisibility(View.VISIBLE);
            useTimeTv.setText(SHTUtils.getYearMonthDayFormatter(item.getStartTime()) + " " + SHTUtils.getHourMinute(item.getStartMin()) + "~" +
                    SHTUtils.getYearMonthDayFormatter(item.getEndTime()) + " " + SHTUtils.getHourMinute(item.getEndMin()));
        } else {
            useTimeTv.setVisibility(View.GONE);
        }

        // 优惠券是否被使用
        if (item.getStatus().equals("1")) {
            // 已过期
            stateIv.setImageResource(R.drawable.coupon_history_expired);
        } else {
            // 已使用
            stateIv.setImageResource(R.drawable.coupon_history_used);
        }
    }
}
