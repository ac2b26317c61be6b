/*
 * Shows the order total and a pay button at the bottom of order confirmation, and forwards button
 * clicks to one registered IOnPayClickListener. A tap before any listener is registered does
 * nothing.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.shihuituan.R;

public class OrderConfirmBottomPayView extends RelativeLayout {
    private CommonProductPriceView mPriceView;
    private TextView mPayView;
    private IOnPayClickListener mListener;

    public interface IOnPayClickListener {
        void onPayClick();
    }

    /**
     * A null listener is ignored, so once a listener is set it cannot be removed through this
     * method.
     */
    public void setOnPayClick(IOnPayClickListener listener) {
        if (listener == null) {
            return;
        }
        mListener = listener;
    }

    public OrderConfirmBottomPayView(Context context) {
        this(context, null);
    }

    public OrderConfirmBottomPayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderConfirmBottomPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.order_confirm_bottom_pay_layout, this);
        mPriceView = view.findViewById(R.id.order_confirm_bottom_pay_payPrice);
        mPayView = view.findViewById(R.id.order_confirm_bottom_pay_pay);
        mPayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter call is paired with an exit call on both paths,
                // including the early return when no listener is set.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mListener.onPayClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * An empty price is ignored and the previous price stays on screen; a non-empty one goes to
     * the price view's setOnePrice.
     */
    public void setDate(String price) {
        if (!TextUtils.isEmpty(price)) {
            if (mPriceView == null) {
                return;
            }
            mPriceView.setOnePrice(price);
        }
    }
}
