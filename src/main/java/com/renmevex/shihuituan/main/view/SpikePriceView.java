/*
 * Composite price row for a flash-sale item: the constructor inflates spike_price_layout into this
 * LinearLayout and keeps its two CommonProductPriceView children, and updatePriceView then sends
 * the purchase price to one and the original price to the other.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.shopping.view.CommonProductPriceView;

/**
 * Description :限时秒杀标签view
 */
public class SpikePriceView extends LinearLayout {

    private CommonProductPriceView mBuyPrice;
    private CommonProductPriceView mOriginPrice;

    public SpikePriceView(Context context) {
        this(context, null);
    }

    public SpikePriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpikePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.spike_price_layout, this);
        mBuyPrice = view.findViewById(R.id.spike_buyPrice);
        mOriginPrice = view.findViewById(R.id.spike_originPrice);
    }

    //购买价格与划线原价
    public void updatePriceView(String buyPrice, String originPrice) {
        // Null or empty values are skipped, not cleared, so each price keeps whatever it showed
        // before; pass both strings to refresh both.
        if (!TextUtils.isEmpty(buyPrice)) {
            mBuyPrice.setPrice(buyPrice);
        }
        if (!TextUtils.isEmpty(originPrice)) {
            mOriginPrice.setLinePrice(originPrice);
        }
    }
}
