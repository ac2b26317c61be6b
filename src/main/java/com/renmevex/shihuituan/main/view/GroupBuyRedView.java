/*
 * A red group-buy panel with three timer states: counting down, not yet started (showing a start
 * time) and finished. updateTime picks between the countdown and the start-time display.
 * destroyTime stops the countdown and chooses either the finished look or the running look, and
 * countDownFinish switches only to the finished look. The price and count setters format their
 * values the same way as the green panel.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.shopping.view.CommonProductPriceView;

public class GroupBuyRedView extends RelativeLayout {
    private ProductDetailSpikeTimeView mCountDownView;
    private CommonProductPriceView mBuyPrice;
    private CommonProductPriceView mOriginPrice;
    private TextView mPurchasedNum;
    private TextView mRemainingNum;
    private TextView tvStartTime;
    private TextView mFinishedTv;
    private ImageView mCountDownImg;

    public GroupBuyRedView(Context context) {
        this(context, null);
    }

    public GroupBuyRedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupBuyRedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.group_buy_red_layout, this);
        mFinishedTv = inflate.findViewById(R.id.group_buy_spike_countDownFinish);
        mCountDownImg = inflate.findViewById(R.id.group_buy_spike_countDownImg);
        mCountDownView = inflate.findViewById(R.id.group_buy_spike_countDown);
        mBuyPrice = inflate.findViewById(R.id.group_buy_spike_buyPrice);
        mOriginPrice = inflate.findViewById(R.id.group_buy_spike_originPrice);
        mPurchasedNum = inflate.findViewById(R.id.group_buy_spike_purchasedNum);
        mRemainingNum = inflate.findViewById(R.id.group_buy_spike_remaining);
        tvStartTime = inflate.findViewById(R.id.tv_start_time);
    }

    /**
     * Builds the fixed labels from the counts, e.g. 5 and 20 give "已团5份" and "剩余20份".
     */
    public void updateNum(int purchasedNum, int remainingNum) {
        mPurchasedNum.setText("已团" + purchasedNum + "份");
        mRemainingNum.setText("剩余" + remainingNum + "份");
    }

    /**
     * A null or empty argument leaves that price as it was.
     */
    public void updatePrice(String finalPrice, String originalPrice) {
        if (!TextUtils.isEmpty(finalPrice)) {
            mBuyPrice.setOnePrice(finalPrice);
        }

        if (!TextUtils.isEmpty(originalPrice)) {
            mOriginPrice.setLinePrice(originalPrice);
        }
    }

    /**
     * Both branches first hide the finished label and show the countdown view, undoing any earlier
     * finish. If outContinue is true, millis feeds the countdown and the icon is shown. If false,
     * the icon is hidden, the fixed "开始时间" label appears, startPurchaseTime goes to showTime, and
     * millis is unused.
     */
    public void updateTime(boolean outContinue, long millis, String startPurchaseTime) {
        mFinishedTv.setVisibility(GONE);
        mCountDownView.setVisibility(VISIBLE);
        if (outContinue) {
            mCountDownView.setData(millis);
            tvStartTime.setVisibility(GONE);
            mCountDownImg.setVisibility(VISIBLE);
        } else {
            mCountDownImg.setVisibility(GONE);
            tvStartTime.setVisibility(VISIBLE);
            tvStartTime.setText("开始时间");
            mCountDownView.showTime(startPurchaseTime);
        }
    }

    /**
     * Always stops the countdown and hides the start label. hasBuyOver true shows the finished
     * text; false keeps the countdown view and icon visible even though the countdown has stopped.
     */
    public void destroyTime(boolean hasBuyOver) {
        if (null != mCountDownView) {
            mCountDownView.destroy();
        }
        tvStartTime.setVisibility(GONE);
        if (hasBuyOver) {
            mFinishedTv.setVisibility(VISIBLE);
            mCountDownImg.setVisibility(GONE);
            mCountDownView.setVisibility(GONE);
        } else {
            mFinishedTv.setVisibility(GONE);
            mCountDownImg.setVisibility(VISIBLE);
            mCountDownView.setVisibility(VISIBLE);
        }
    }

    /**
     * Unlike destroyTime, this does not call destroy on the countdown or touch the start-time
     * label. It changes only which of the three views is visible.
     */
    public void countDownFinish() {
        mFinishedTv.setVisibility(VISIBLE);
        mCountDownImg.setVisibility(GONE);
        mCountDownView.setVisibility(GONE);
    }
}
