/*
 * Binds each entry of a coupon detail list to a reused row view, showing it either as a blank
 * placeholder coupon or as a filled coupon with amount, title, minimum order and validity. The
 * list library calls convert for each bound row, and convert passes straight to updateView, which
 * looks up the row's views and sets both their contents and their visibility. Rows are reused, so
 * each branch sets the visibility of every view it touches. That lets a row that last showed a
 * blank coupon switch to a filled one and back without leftover views.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespCouponDetailBean;
import com.renmevex.shihuituan.main.view.DashView;

// 优惠券详情所有优惠券列表适配器

public class CouponDetailAdapter extends BaseQuickAdapter<RespCouponDetailBean.DataBean, BaseViewHolder> {

    // 优惠券有效天数
    private static final int VALID_DAY = 1;
    // 优惠券使用时间段
    private static final int TIME_INTERVAL = 2;
    // 不限制(优惠券)
    private static final int NO_LIMIT = 3;

    private Context mContext;

    public CouponDetailAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespCouponDetailBean.DataBean item) {
        updateView(helper, item);
    }

    private void updateView(BaseViewHolder helper, RespCouponDetailBean.DataBean item) {
        TextView moneyNumTv = helper.getView(R.id.coupon_detail_moneyNumTv);// 优惠券面额
        TextView unitTv = helper.getView(R.id.coupon_detail_unit);// 单位
        TextView typeTv = helper.getView(R.id.coupon_detail_typeTv);// 优惠券类型
        TextView fullTv = helper.getView(R.id.coupon_detail_FullTv);// 满x可用
        TextView useTimeTv = helper.getView(R.id.coupon_detail_useTime);// 使用时间
        DashView dividerView = helper.getView(R.id.coupon_detail_content_divider);// 分割线
        RelativeLayout emptyLayout = helper.getView(R.id.coupon_detail_emptyLayout);// 空白优惠券
        // An entry flagged as empty hides every detail view and shows only the blank layout; none
        // of the text views are filled for it, so they keep whatever text they had but stay
        // hidden.
        if (item.getEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            moneyNumTv.setVisibility(View.GONE);
            unitTv.setVisibility(View.GONE);
            typeTv.setVisibility(View.GONE);
            fullTv.setVisibility(View.GONE);
            useTimeTv.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            // All detail views are made visible again here because the same row may have been
            // showing a blank coupon before it was reused.
            moneyNumTv.setVisibility(View.VISIBLE);
            unitTv.setVisibility(View.VISIBLE);
            typeTv.setVisibility(View.VISIBLE);
            fullTv.setVisibility(View.VISIBLE);
            useTimeTv.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            moneyNumTv.setText(item.getMoney());
            typeTv.setText(item.getTitle());
            // The minimum order amount goes through SHTUtils.getPriceType and is wrapped in text
            // meaning "usable for orders over P yuan".
            fullTv.setText("订单满" + SHTUtils.getPriceType(item.getAmount()) + "元可用");
            // A validity type of 1 shows a relative window, so a validday of 7 gives text meaning
            // "valid within 7 days of receiving". Type 2 shows an absolute start-to-end range
            // built from formatted dates and hour-minute values. Any other value, including 3,
            // hides the time line.
            if (item.getValidtype() == VALID_DAY) {//过期时间
                useTimeTv.setVisibility(View.VISIBLE);
                useTimeTv.setText("领取后" + item.getValidday() + "天内有效");
            } else if (item.getValidtype() == TIME_INTERVAL) {//时间段
                useTimeTv.setVisibility(View.VISIBLE);
                useTimeTv.setText("·" + SHTUtils.getYearMonthDayFormatter(item.getStarttime()) + " "
                        + SHTUtils.getHourMinute(item.getStartMin()) + "~" + SHTUtils.getYearMonthDayFormatter(item.getEndtime())
                        + " " + SHTUtils.getHourMinute(item.getEndMin()));
            } else {// 不限制
                useTimeTv.setVisibility(View.GONE);
            }
        }
    }
}
