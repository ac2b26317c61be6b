/*
 * A header that summarises item and recipient counts, with both numbers coloured, beside a
 * right-hand text that reports taps through onRemove. setData builds the coloured summary, while
 * setContent sets plain text on either side.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class ArrivalNoticeTopView extends RelativeLayout {

    private TextView mLeftTv;
    private TextView mRightTv;
    private IOnRemoveClickListener mListener;

    public interface IOnRemoveClickListener {
        void onRemove();
    }

    /**
     * A null argument is ignored, so a registered listener cannot be removed this way.
     */
    public void setOnRemoveClick(IOnRemoveClickListener listener) {

        if (listener == null) {
            return;
        }
        mListener = listener;
    }

    public ArrivalNoticeTopView(Context context) {
        this(context, null);
    }

    public ArrivalNoticeTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrivalNoticeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.arrival_notice_top_view_layout, this);
        mLeftTv=view.findViewById(R.id.arrival_notice_top_leftTv);
        mRightTv=view.findViewById(R.id.arrival_notice_top_rightTv);
        mRightTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                mListener.onRemove();
            }
        });
    }

    public void setData(int sum, int number, String rightStr) {

        // Negative counts are clamped to zero so the summary never shows a minus sign.
        if (sum <= 0) {
            sum = 0;
        }
        if (number <= 0) {
            number = 0;
        }

        // For example, sum 3 and number 25 give "共3件商品，25人接收".
        String string = "共" + sum +"件商品，" + number + "人接收";
        int sumFirstIndex = string.indexOf("共");
        // The marker characters cannot appear in a number, so each indexOf finds the only
        // occurrence. In the example, 共 is at 0, 件 at 2, "，" at 5 and 人 at 8.
        int sumLastIndex=string.indexOf("件");
        int numberFirstIndex=string.indexOf("，");
        int numberLastIndex=string.indexOf("人");
        SpannableStringBuilder ssb=new SpannableStringBuilder(string);
        // The span runs from the character after 共 up to 件, covering "3" (indices 1 to 2). The
        // next span runs from after "，" up to 人, covering "25" (indices 6 to 8).
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#fffc313b")), sumFirstIndex + 1, sumLastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#fffc313b")), numberFirstIndex + 1, numberLastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mLeftTv.setText(ssb);

        // An empty rightStr keeps the current right-hand text.
        if (!TextUtils.isEmpty(rightStr)) {
            mRightTv.setText(rightStr);
        }
    }

    /**
     * Unlike setData, this sets plain unstyled text. Empty values leave that side's previous text
     * unchanged.
     */
    public void setContent(String left, String right) {
        if (!TextUtils.isEmpty(left)) {
            mLeftTv.setText(left);
        }

        if (!TextUtils.isEmpty(right)) {
            mRightTv.setText(right);
        }
    }

}
