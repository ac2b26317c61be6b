/*
 * Bottom action bar for a group-buy product page. It switches between a buy area and a sold-out or
 * off-shelf notice, and forwards taps to a BuyViewClickListener. Callers set the listener and call
 * setData with the product ID and two status flags. setData picks the visible panel, and onClick
 * routes home, cart and buy-now taps to private helpers that call the listener, passing the stored
 * product ID for buy-now. Taps made before a listener is set are ignored.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.view.MyCommonImgTvView;

/**
 * Description: 详情一团购底部操作栏
 */
@NBSInstrumented
public class ProductDetailOneGenerationBuyView extends LinearLayout implements View.OnClickListener {

    /**回到首页*/
    private MyCommonImgTvView mHomeView;
    /**回到购物车*/
    private MyCommonImgTvView mShoppingCarView;
    /**立即购买*/
    private TextView mImmediately;
    /**立即购买和回到购物车布局*/
    private LinearLayout mBuyAddCarLayout;
    /**已售罄或已下架布局*/
    private LinearLayout mBuySoldOutLayout;
    /**已售罄*/
    private TextView mSoldOutTv;
    /**已下架*/
    private TextView mOnSellTv;
    /**商品ID*/
    private String mProductId;

    /**
     * Public, and also settable through setBuyViewListener; it may stay null, in which case every
     * click helper returns without action.
     */
    public BuyViewClickListener mListener;

    public void setBuyViewListener(BuyViewClickListener clickListener) {
        this.mListener = clickListener;
    }

    public ProductDetailOneGenerationBuyView(Context context) {
        super(context);
    }

    public ProductDetailOneGenerationBuyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailOneGenerationBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_one_generation_buy_view_layout, this);

        mHomeView = view.findViewById(R.id.product_detail_one_generation_buy_home);
        mShoppingCarView = view.findViewById(R.id.product_detail_one_generation_buy_shoppingCar);
        mImmediately = view.findViewById(R.id.product_detail_one_generation_immediatelyBuy);
        mBuyAddCarLayout = view.findViewById(R.id.product_detail_one_generation_buy_addCarLayout);
        mBuySoldOutLayout = view.findViewById(R.id.product_detail_one_generation_exe_Layout);
        mSoldOutTv = view.findViewById(R.id.product_detail_one_generation_soldOut);
        mOnSellTv = view.findViewById(R.id.product_detail_one_generation_onSell);
        mHomeView.setOnClickListener(this);
        mShoppingCarView.setOnClickListener(this);
        mImmediately.setOnClickListener(this);
    }

    /**
     * saleStatus is checked first: any value other than 1 shows the off-shelf notice whatever
     * soldOut is. Only when saleStatus is 1 does soldOut matter: 1 shows the sold-out notice, and
     * anything else shows the buy area. Example: saleStatus 0 with soldOut 1 gives the off-shelf
     * text, not the sold-out one. The product ID is stored before the checks so later buy-now taps
     * can use it.
     */
    public void setData(String productId, int soldOut, int saleStatus) {
        mProductId = productId;

        if (saleStatus != 1) {
            //已下架
            mBuyAddCarLayout.setVisibility(GONE);
            mBuySoldOutLayout.setVisibility(VISIBLE);
            // In each notice branch, one notice text view is shown and disabled and the other is
            // hidden, so the notice layout displays a single message.
            mOnSellTv.setVisibility(VISIBLE);
            mOnSellTv.setEnabled(false);
            mSoldOutTv.setVisibility(GONE);
            mSoldOutTv.setEnabled(false);
        } else {
            if (soldOut == 1) {
                //已售罄
                mBuyAddCarLayout.setVisibility(GONE);
                mBuySoldOutLayout.setVisibility(VISIBLE);
                mSoldOutTv.setVisibility(VISIBLE);
                mSoldOutTv.setEnabled(false);
                mOnSellTv.setVisibility(GONE);
                mOnSellTv.setEnabled(false);
            } else {
                // The two notice text views are not touched here; they stay hidden along with
                // their parent layout.
                mBuyAddCarLayout.setVisibility(VISIBLE);
                mBuySoldOutLayout.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Monitoring hooks bracket the dispatch; the exit call runs after every branch, including
        // the default for unknown IDs.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.product_detail_one_generation_buy_home://回到首页
                skipToHome();
                break;
            case R.id.product_detail_one_generation_buy_shoppingCar://回到购物车
                skipToShoppingCar();
                break;
            case R.id.product_detail_one_generation_immediatelyBuy://立即购买
                immediatelyBuy();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 立即购买
     */
    private void immediatelyBuy() {
        if (mListener == null) {
            return;
        }
        // mProductId is whatever the last setData stored, or null if setData has not run.
        mListener.onBuyViewImmediatelyBuy(mProductId);
    }

    /**
     * 跳转到购物车
     */
    private void skipToShoppingCar() {
        if (mListener == null) {
            return;
        }
        mListener.onBuyViewSkipToShoppingCar();
    }


    /**
     * 跳转至主页
     */
    private void skipToHome() {
        if (mListener == null) {
            return;
        }
        mListener.onBuyViewSkipToHome();
    }


    /**
     * Callbacks the host implements; this view's click handlers call onBuyViewImmediatelyBuy,
     * onBuyViewSkipToShoppingCar and onBuyViewSkipToHome.
     */
    public interface BuyViewClickListener {
        void onBuyViewAddShoppingCar(String productId);
        void onBuyViewImmediatelyBuy(String productId);
        void onBuyViewSoldOut();
        void onBuyViewSkipToShoppingCar();
        void onBuyViewSkipToHome();
    }
}
