/*
 * Inflates the empty state shown for a coupon selection list and links its FindHistoryCouponView
 * to the coupon history screen. When that inner view reports a history request, the handler calls
 * ViewUtity.skipToCouponHistory with the context this view was built with.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;

/**
 * @Description 列表为空的时候显示
 */
public class SelectCouponListEmptyView extends LinearLayout {

    public SelectCouponListEmptyView(Context context) {
        this(context, null);
    }

    public SelectCouponListEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectCouponListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.select_coupon_list_empty_layout, this);
        // The layout must contain select_coupon_empty_bottom_view as a FindHistoryCouponView,
        // because the listener is set on it without a null check.
        FindHistoryCouponView mFindHistoryCouponView = root.findViewById(R.id.select_coupon_empty_bottom_view);
        mFindHistoryCouponView.setOnFindHistoryCouponListener(new FindHistoryCouponView.IOnFindHistoryCouponListener() {
            @Override
            public void onFindHistoryCoupon() {
                // Uses the constructor's context, captured by the anonymous listener, rather than
                // looking one up at tap time.
                ViewUtity.skipToCouponHistory(context);
            }
        });
    }
}
