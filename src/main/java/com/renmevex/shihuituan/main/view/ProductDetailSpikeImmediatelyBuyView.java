/*
 * Bottom bar for a flash-sale product, with a go-home area and a buy-now area that can give way to
 * a sold-out notice. setData stores the product and flash-sale group IDs and, for one exception
 * state, chooses between the buy area and the notice. onClick sends taps to the
 * IImmediatelyClickListener and passes both stored IDs on buy-now.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.shihuituan.R;

/**
 * Description: 秒杀详情底部购买栏
 */
@NBSInstrumented
public class ProductDetailSpikeImmediatelyBuyView extends LinearLayout implements View.OnClickListener {
    /**首页*/
    private LinearLayout mSpikeToHomeLayout;
    /**立即购买*/
    private LinearLayout mSpikeBuyLayout;
    /**商品已售罄*/
    private LinearLayout mSpikeExeLayout;
    private TextView mSoldOutView;
    /**产品ID*/
    private String mProductId;
    /**
     * Flash-sale group ID from setData, passed with mProductId to onSpikeImmediately.
     */
    private String mSecondKillGrounpId;

    /**
     * Package-private and set through setOnImmediatelyClickListener; while it is null, taps do
     * nothing.
     */
    IImmediatelyClickListener mListener;

    public ProductDetailSpikeImmediatelyBuyView(Context context) {
        this(context, null);
    }

    public ProductDetailSpikeImmediatelyBuyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailSpikeImmediatelyBuyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_immediately_buy_layout, this);

        mSpikeToHomeLayout = view.findViewById(R.id.product_detail_spike_goHomeLayout);
        mSpikeBuyLayout = view.findViewById(R.id.product_detail_buyLayout);
        mSpikeExeLayout = view.findViewById(R.id.product_detail_spike_exe_Layout);
        mSoldOutView = view.findViewById(R.id.product_spike_detail_soldOut);

        mSpikeToHomeLayout.setOnClickListener(this);
        mSpikeBuyLayout.setOnClickListener(this);
    }

    public void setOnImmediatelyClickListener(IImmediatelyClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the go-home and buy layouts have this view as their listener; any other ID falls
        // through the switch without action.
        switch (v.getId()) {
            case R.id.product_detail_spike_goHomeLayout://返回首页
                skipToHome();
                break;
            case R.id.product_detail_buyLayout://立即购买
                immediatelyBuy();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置数据，包括是否已经售完
     * @param productId 产品ID
     * @param soldOut 是否已经售完
     */
    public void setData(String productId, String secondKillGroupId, int soldOut, int exceptionState) {
        mProductId = productId;
        mSecondKillGrounpId = secondKillGroupId;
        if (exceptionState == 1) {
            if (soldOut == 1) {
                //秒杀产品已抢空
                mSpikeBuyLayout.setVisibility(GONE);
                mSpikeExeLayout.setVisibility(VISIBLE);
                mSoldOutView.setVisibility(VISIBLE);
            } else {
                mSpikeBuyLayout.setVisibility(VISIBLE);
                mSpikeExeLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * 立即购买
     */
    private void immediatelyBuy() {
        if (mListener == null) {
            return;
        }
        // Both IDs come from the last setData call and are null before it.
        mListener.onSpikeImmediately(mProductId, mSecondKillGrounpId);
    }

    /**
     * 跳转至主页
     */
    private void skipToHome() {
        if (mListener == null) {
            return;
        }
        mListener.onSkipToHome();
    }


    public interface IImmediatelyClickListener {
        void onSpikeImmediately(String productId, String secondKillGrounpId);

        void onSkipToHome();
    }
}
