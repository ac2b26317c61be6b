/*
 * A group-buy panel showing a countdown, a buy price, a struck-through original price, and
 * purchased and remaining counts, each set by its own method. updateTime passes a millisecond
 * value to ProductDetailTimeView. destroyTime calls that view's destroy when the panel is no
 * longer needed.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.shopping.view.CommonProductPriceView;

public class GroupBuyGreenView extends RelativeLayout {
    private ProductDetailTimeView mCountDownView;
    private CommonProductPriceView mBuyPrice;
    private CommonProductPriceView mOriginPrice;
    private TextView mPurchasedNum;
    private TextView mRemainingNum;

    public GroupBuyGreenView(Context context) {
        this(context, null);
    }

    public GroupBuyGreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupBuyGreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.group_buy_green_layout, this);
        mCountDownView = inflate.findViewById(R.id.group_buy_countDown);
        mBuyPrice = inflate.findViewById(R.id.group_buy_buyPrice);
        mOriginPrice = inflate.findViewById(R.id.group_buy_originPrice);
        mPurchasedNum = inflate.findViewById(R.id.group_buy_purchasedNum);
        mRemainingNum = inflate.findViewById(R.id.group_buy_remaining);
    }

    /**
     * Wraps the counts in fixed labels; for example, 12 and 3 give "已团12份" and "剩余3份".
     */
    public void updateNum(int purchasedNum, int remainingNum) {
        mPurchasedNum.setText("已团" + purchasedNum + "份");
        mRemainingNum.setText("剩余" + remainingNum + "份");
    }

    /**
     * A null or empty string skips that update, so the previous price stays shown. The final price
     * goes through setOnePrice and the original price through setLinePrice.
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
     * millis is passed unchanged; its meaning is set by ProductDetailTimeView.setData.
     */
    public void updateTime(long millis) {
        mCountDownView.setData(millis);
    }

    public void destroyTime() {
        // Guarded so that destroy is called only when the countdown view was found in the inflated
        // layout.
        if (null != mCountDownView) {
            mCountDownView.destroy();
        }
    }
}
