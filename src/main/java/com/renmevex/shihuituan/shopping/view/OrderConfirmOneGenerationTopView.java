/*
 * Switches the top of the order confirmation page between an address card and a no-address
 * placeholder, fills the card with receiver, phone and area text, and records which state is
 * shown. getIsSelectAddress reports that recorded state, which starts as false until setData is
 * called.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmevex.shihuituan.R;

public class OrderConfirmOneGenerationTopView extends ConstraintLayout {
    private RelativeLayout mHaveAddressLayout;
    private RelativeLayout mNoAddressLayout;
    private TextView mReceiverTv;
    private TextView mPhoneNumberTv;
    private TextView mAreaTv;
    private boolean mIsHaveAddress = false;

    public OrderConfirmOneGenerationTopView(Context context) {
        this(context, null);
    }

    public OrderConfirmOneGenerationTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderConfirmOneGenerationTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.order_confirm_one_generation_top_layout, this);
        mHaveAddressLayout = view.findViewById(R.id.order_confirm_one_generation_haveAddressLayout);
        mNoAddressLayout = view.findViewById(R.id.order_confirm_one_generation_noAddressLayout);
        mReceiverTv = view.findViewById(R.id.order_confirm_one_generation_receiver);
        mPhoneNumberTv = view.findViewById(R.id.order_confirm_one_generation_phoneNum);
        mAreaTv = view.findViewById(R.id.order_confirm_one_generation_area);
    }

    /**
     * isSetText both chooses the shown layout and becomes the value later returned by
     * getIsSelectAddress.
     */
    public void setData(String receiver, String phone, String address, boolean isSetText) {

        mIsHaveAddress = isSetText;
        if (isSetText) {
            mHaveAddressLayout.setVisibility(VISIBLE);
            mNoAddressLayout.setVisibility(GONE);
            // Empty values keep the card's existing text, so a field cannot be blanked through
            // this method.
            if (!TextUtils.isEmpty(receiver)) {
                mReceiverTv.setText(receiver);
            }
            if (!TextUtils.isEmpty(phone)) {
                mPhoneNumberTv.setText(phone);
            }
            if (!TextUtils.isEmpty(address)) {
                mAreaTv.setText(address);
            }
        } else {
            // The card's texts are left as they are, so calling again with true and empty values
            // shows the earlier address.
            mHaveAddressLayout.setVisibility(GONE);
            mNoAddressLayout.setVisibility(VISIBLE);
        }
    }


    /**
     * Returns the flag from the last setData call, or false if setData has not been called.
     */
    public boolean getIsSelectAddress(){
        return mIsHaveAddress;
    }
}
