/*
 * Provides the cart quantity stepper: a delete icon, minus and plus icons and a count label. Taps
 * on the three icons reach onClick, which picks a private handler by view id, and each handler
 * forwards to the matching OnShoppingCarAddOrDelClickListener callback. The view does not change
 * the count itself; the owner must update it through setProNum after handling a callback.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.shihuituan.R;

/*
    购物车加减控件
 */
@NBSInstrumented
public class ShoppingCarAddOrDelView extends LinearLayout implements View.OnClickListener {
    private ImageView mDelImg;
    private ImageView mMinusImg;
    private TextView mProNumTv;
    private ImageView mPlusImg;

    public void setOnShoppingCarAddOrDelClickListener(OnShoppingCarAddOrDelClickListener listener) {
        mListener = listener;
    }

    /**
     * Public, so it can also be assigned directly; when it is null all three taps are ignored.
     */
    public OnShoppingCarAddOrDelClickListener mListener;

    public ShoppingCarAddOrDelView(Context context) {
        this(context, null);
    }

    public ShoppingCarAddOrDelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShoppingCarAddOrDelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_car_add_or_del, this);
        mDelImg = view.findViewById(R.id.shopping_car_delImg);
        mMinusImg = view.findViewById(R.id.shopping_car_minusImg);
        mProNumTv = view.findViewById(R.id.shopping_car_pro_numTv);
        mPlusImg = view.findViewById(R.id.shopping_car_plusImg);
        // Listeners are attached only after the lookups above, since initView uses those fields.
        initView();
    }

    private void initView() {
        mDelImg.setOnClickListener(this);
        mMinusImg.setOnClickListener(this);
        mPlusImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Dispatch is by resource id, so the ids in each case must match the ones used in the
        // constructor lookups.
        switch (v.getId()) {
            case R.id.shopping_car_delImg:
                delCurrentPro();
                break;
            case R.id.shopping_car_minusImg:
                minusCurPro();
                break;
            case R.id.shopping_car_plusImg:
                plusCurPro();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Shows buyNum as the count; totalNum does not affect what is displayed.
     */
    public void setProNum(int buyNum, int totalNum) {
        mProNumTv.setText(String.valueOf(buyNum));
    }


    private void controlMinusState(boolean isCanSub) {
        if (mMinusImg == null) {
            return;
        }
        if (isCanSub) {
            mMinusImg.setImageResource(R.drawable.shopping_car_minus_green);
            mMinusImg.setEnabled(true);
        } else {
            mMinusImg.setImageResource(R.drawable.shopping_car_minus_gray);
            mMinusImg.setEnabled(false);
        }
    }

    private void controlAddState(boolean isCanAdd) {
        if (mPlusImg == null) {
            return;
        }
        if (isCanAdd) {
            mPlusImg.setImageResource(R.drawable.shopping_car_add_green);
            mPlusImg.setEnabled(true);
        } else {
            mPlusImg.setImageResource(R.drawable.shopping_car_add_gray);
            mPlusImg.setEnabled(false);
        }
    }

    /**
     * Only reports the tap; any limit check and the new count are left to the listener.
     */
    private void plusCurPro() {
        if (mListener == null) {
            return;
        }
        mListener.onShoppingCarAddClickListener();

    }

    private void minusCurPro() {
        if (mListener == null) {
            return;
        }
        mListener.onShoppingCarMinusClickListener();
    }

    /**
     * Reports a delete request for the whole item, separate from the minus step.
     */
    private void delCurrentPro() {
        if (mListener == null) {
            return;
        }
        mListener.onShoppingCarDelClickListener();
    }

    public interface OnShoppingCarAddOrDelClickListener {
        void onShoppingCarAddClickListener();

        void onShoppingCarMinusClickListener();

        void onShoppingCarDelClickListener();

    }
}
