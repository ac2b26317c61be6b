/*
 * A row with a left label, a right label and a right icon. Tapping either right child calls an
 * optional listener through findHistoryCoupon. The host fills the text with setData, sets the icon
 * with updateImg and registers the callback; with no listener registered, taps have no effect.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.shihuituan.R;

@NBSInstrumented
public class FindHistoryCouponView extends LinearLayout implements View.OnClickListener {

    private TextView mLeftTv;
    private TextView mRightTv;
    private ImageView mRightImg;
    /**
     * Optional and may be replaced at any time. Null means taps are ignored.
     */
    private IOnFindHistoryCouponListener mListener;

    public void setOnFindHistoryCouponListener(IOnFindHistoryCouponListener listener) {
        this.mListener = listener;
    }

    public FindHistoryCouponView(Context context) {
        this(context, null);
    }

    public FindHistoryCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindHistoryCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.find_history_coupon_layout, this);
        mLeftTv = inflate.findViewById(R.id.find_history_leftTv);
        mRightTv = inflate.findViewById(R.id.find_history_rightTv);
        mRightImg = inflate.findViewById(R.id.find_history_rightImg);
        // Only the right text and the right image take clicks; the left label and the row itself
        // get no listener here.
        mRightTv.setOnClickListener(this);
        mRightImg.setOnClickListener(this);
    }

    /**
     * A null or empty argument leaves the existing text in place instead of clearing it. The
     * null-view guards return from the whole method, so a missing left view also skips the
     * right-text update.
     */
    public void setData(String leftTv, String rightTv) {
        if (!TextUtils.isEmpty(leftTv)) {
            if (null == mLeftTv) {
                return;
            }
            mLeftTv.setText(leftTv);
        }

        if (!TextUtils.isEmpty(rightTv)) {
            if (null == mRightTv) {
                return;
            }
            mRightTv.setText(rightTv);
        }
    }

    /**
     * res is a drawable resource id, passed straight to setImageResource.
     */
    public void updateImg(int res) {
        mRightImg.setImageResource(res);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Both right children share one handler, so either one fires the same callback.
        switch (v.getId()) {
            case R.id.find_history_rightTv:
            case R.id.find_history_rightImg:
                findHistoryCoupon();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 查看历史红包
     */
    private void findHistoryCoupon() {
        if (null == mListener) {
            return;
        }
        mListener.onFindHistoryCoupon();
    }

    /**
     * Implemented by the host to react when the user taps the right label or the right icon.
     */
    public interface IOnFindHistoryCouponListener {
        void onFindHistoryCoupon();
    }
}
