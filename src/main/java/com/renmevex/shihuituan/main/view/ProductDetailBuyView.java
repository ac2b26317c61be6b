/*
 * Buy bar at the bottom of a product detail page, holding home, cart, add-to-cart and buy-now
 * controls. Clicks on all four go through one onClick to private helpers, which forward them to
 * the BuyViewClickListener if one is set. setData chooses, from onSell and isSell, between the
 * purchase buttons and a disabled status panel, and stores the product id that buy and add-to-cart
 * later pass on, so it must run before those buttons are used. showCarUnReaderView passes the cart
 * badge state to the cart control.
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
import com.renmevex.shihuituan.common.view.MyCommonImgTvView;

@NBSInstrumented
public class ProductDetailBuyView extends LinearLayout implements View.OnClickListener {


    private TextView mAddShoppingCar;
    private TextView mImmediately;
    private MyCommonImgTvView mHomeView;
    private MyCommonImgTvView mShoppingCarView;
    /**
     * May be null; every helper below checks it before calling, so clicks before
     * setBuyViewListener are ignored.
     */
    public BuyViewClickListener mListener;
    public interface BuyViewClickListener{
        void onBuyViewSoldOut();
        void onBuyViewImmediatelyBuy(String productId);
        void onBuyViewAddShoppingCar(String productId);
        void onBuyViewSkipToShoppingCar();
        void onBuyViewSkipToHome();
    }

    /**
     * The purchase buttons and the status panel are shown one at a time; setData always sets both.
     */
    private LinearLayout mBuyAddCarLayout;
    private LinearLayout mBuySoldOutLayout;
    private TextView mSoldOutTv;
    private TextView mOnSellTv;
    /**
     * Null until setData is called, and then passed as is to the buy and add-to-cart callbacks.
     */
    private String mProductId;


    public ProductDetailBuyView(Context context) {
        this(context,null);
    }

    public ProductDetailBuyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProductDetailBuyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_buy_layout, this);

        mHomeView = view.findViewById(R.id.product_detail_buy_home);
        mShoppingCarView = view.findViewById(R.id.product_detail_buy_shoppingCar);
        mAddShoppingCar = view.findViewById(R.id.product_detail_add_shoppingCar);
        mImmediately = view.findViewById(R.id.product_detail_add_immediately);

        mBuyAddCarLayout = view.findViewById(R.id.product_detail_buy_addCarLayout);
        mBuySoldOutLayout = view.findViewById(R.id.product_detail_exe_Layout);
        mSoldOutTv = view.findViewById(R.id.product_detail_soldOut);
        mOnSellTv = view.findViewById(R.id.product_detail_onSell);
        // Only these four controls get clicks; the status texts in the other panel have no
        // listener.
        mHomeView.setOnClickListener(this);
        mShoppingCarView.setOnClickListener(this);
        mAddShoppingCar.setOnClickListener(this);
        mImmediately.setOnClickListener(this);
    }

    public void setBuyViewListener(BuyViewClickListener mListener){
        this.mListener = mListener;

    }
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.product_detail_add_immediately:
                immediatelyBuy();
                break;
            case R.id.product_detail_add_shoppingCar:
                addShoppingCar();
                break;
            case R.id.product_detail_buy_home:
                skipToHome();
                break;
            case R.id.product_detail_buy_shoppingCar:
                skipToShoppingCar();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
    /**
     * onSell has priority: onSell other than 1 shows the off-shelf text; onSell 1 with isSell 1
     * shows the sold-out text; onSell 1 with any other isSell shows the purchase buttons. For
     * example, onSell 1 and isSell 0 shows the buttons.
     */
    public void setData(String productId,int isSell,int onSell,boolean isHideAddCar){
        mProductId = productId;
        if (onSell != 1) {
            mBuyAddCarLayout.setVisibility(GONE);
            mBuySoldOutLayout.setVisibility(VISIBLE);
            mOnSellTv.setVisibility(View.VISIBLE);
            mOnSellTv.setEnabled(false);
            mSoldOutTv.setVisibility(GONE);
            mSoldOutTv.setEnabled(false);
        }else{
            if (isSell == 1){
                mBuyAddCarLayout.setVisibility(GONE);
                mBuySoldOutLayout.setVisibility(VISIBLE);
                mSoldOutTv.setVisibility(VISIBLE);
                mSoldOutTv.setEnabled(false);
                mOnSellTv.setVisibility(View.GONE);
                mOnSellTv.setEnabled(false);
            }else{
                mBuyAddCarLayout.setVisibility(VISIBLE);
                mBuySoldOutLayout.setVisibility(GONE);
            }
        }
        // Applied in every case, but it only matters when the purchase layout is visible.
        if (isHideAddCar) //是否显示加入购物车
            mAddShoppingCar.setVisibility(GONE);
        else
            mAddShoppingCar.setVisibility(VISIBLE);
    }
    /**
     * Returns early if the cart control was not found in the inflated layout.
     */
    public void showCarUnReaderView(boolean isShow, int num){
        if (mShoppingCarView==null)
            return;
        mShoppingCarView.isShowUnReaderView(isShow,num);
    }

    private void soldOut() {
        if (mListener == null)
            return;
        mListener.onBuyViewSoldOut();
    }
    private void immediatelyBuy() {
        if (mListener == null)
            return;
        // Sends the id from the most recent setData, or null if setData was never called.
        mListener.onBuyViewImmediatelyBuy(mProductId);
    }

    private void addShoppingCar() {
        if (mListener == null)
            return;
        mListener.onBuyViewAddShoppingCar(mProductId);
    }

    private void skipToShoppingCar() {
        if (mListener == null)
            return;
        mListener.onBuyViewSkipToShoppingCar();
    }

    private void skipToHome() {
        if (mListener == null)
            return;
        mListener.onBuyViewSkipToHome();
    }
}
