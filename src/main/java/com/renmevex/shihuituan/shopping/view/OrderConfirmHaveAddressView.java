/*
 * Displays a chosen delivery address as receiver name, phone number and address text, with an edit
 * icon that reports taps to one IOnEditeClickListener. setData only ever writes non-empty values,
 * so the view shows the latest non-empty value for each field.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.shihuituan.R;

public class OrderConfirmHaveAddressView extends RelativeLayout {
    private TextView mReceiver;
    private TextView mPhoneNumber;
    private TextView mReceiverAddress;
    private ImageView mEditImg;
    private IOnEditeClickListener mListener;

    public interface IOnEditeClickListener {
        void onEditListener();
    }

    /**
     * A null listener is ignored, so a registered listener cannot be cleared this way.
     */
    public void setOnEditListener(IOnEditeClickListener listener) {
        if (listener == null) {
            return;
        }
        mListener = listener;
    }

    public OrderConfirmHaveAddressView(Context context) {
        this(context, null);
    }

    public OrderConfirmHaveAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderConfirmHaveAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.order_confirm_have_address_layout, this);
        mReceiver = view.findViewById(R.id.order_confirm_receiver);
        mPhoneNumber = view.findViewById(R.id.order_confirm_phoneNumber);
        mReceiverAddress = view.findViewById(R.id.order_confirm_receiver_address);
        mEditImg = view.findViewById(R.id.order_confirm_edit);
        mEditImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit calls bracket the click on both paths, so the exit runs before
                // the early return.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mListener.onEditListener();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Fields are written in order receiver, phone, address; an empty argument skips its field and
     * keeps the old text.
     */
    public void setData(String receiver, String phoneNubmer, String address) {

        if (!TextUtils.isEmpty(receiver)) {
            // The return ends the whole method, so if this view was not found then phone and
            // address are not written either.
            if (mReceiver == null) {
                return;
            }
            mReceiver.setText(receiver);
        }
        if (!TextUtils.isEmpty(phoneNubmer)) {
            if (mPhoneNumber == null) {
                return;
            }
            mPhoneNumber.setText(phoneNubmer);
        }
        if (!TextUtils.isEmpty(address)) {
            if (mReceiverAddress == null) {
                return;
            }
            mReceiverAddress.setText(address);
        }

    }
}
