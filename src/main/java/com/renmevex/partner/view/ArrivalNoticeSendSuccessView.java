/*
 * Shows the result of sending notices, either as an all-sent banner or as success and failure
 * counts. It also has a results link that notifies the registered listener. setData picks between
 * the two layouts from the failure count passed as a string.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class ArrivalNoticeSendSuccessView extends RelativeLayout {

    private TextView mLeftTv , mRightTv;
    private TextView mSendResult;
    private IOnCLickListener mListener;
    private LinearLayout mSendLayout;
    private TextView mAllSendSuccessView;

    public void setOnSendResultClick(IOnCLickListener listener) {

        if (listener == null) {
            return;
        }
        mListener = listener;
    }


    public interface IOnCLickListener {
        void onSendResult();
    }


    public ArrivalNoticeSendSuccessView(Context context) {
        this(context, null);
    }

    public ArrivalNoticeSendSuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrivalNoticeSendSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.arrival_notice_send_complete_view_layout, this);
        mLeftTv=view.findViewById(R.id.arrival_notice_send_complete_leftTv);
        mRightTv=view.findViewById(R.id.arrival_notice_send_complete_rightTv);
        mSendResult=view.findViewById(R.id.arrival_notice_send_result);
        mSendLayout=view.findViewById(R.id.arrival_notice_sendLayout);
        mAllSendSuccessView=view.findViewById(R.id.arrival_notice_all_send_success);
        // Taps on the results link before setOnSendResultClick is called are ignored.
        mSendResult.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                mListener.onSendResult();
            }
        });
    }


    public void setData(String left, String right) {

        // Empty or null right becomes -1, which shows the counts layout. right must otherwise be a
        // decimal integer, because Integer.valueOf throws NumberFormatException on input such as
        // "2人".
        int rightVal = TextUtils.isEmpty(right) ? -1 : Integer.valueOf(right);

        // Zero failures shows only the all-sent banner. For example, setData("12", "0") hides the
        // counts.
        if (rightVal == 0) {
            mSendLayout.setVisibility(GONE);
            mAllSendSuccessView.setVisibility(VISIBLE);
        } else {

            // For example, setData("10", "2") shows "发送成功：10人" and "发送失败：2人".
            mSendLayout.setVisibility(VISIBLE);
            mAllSendSuccessView.setVisibility(GONE);

            // An empty left or right count leaves that label's previous text unchanged rather than
            // clearing it.
            if (!TextUtils.isEmpty(left)) {
                mLeftTv.setText("发送成功：" + left + "人");
            }
            if (!TextUtils.isEmpty(right)) {
                mRightTv.setText("发送失败：" + right + "人");
            }
        }

    }

}
