/*
 * A remark row with a text field and an arrow icon. Tapping the arrow notifies the registered
 * listener. getContent returns the field's trimmed text, and setData only places a non-empty
 * remark into the field's hint.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class ArrivalNoticeRemarkView extends RelativeLayout {

    private TextView mInputView;
    private ImageView mArrowImg;
    private IOnClickListener mListener;

    public interface IOnClickListener {
        void onShowClick();
    }

    /**
     * This overload takes this class's own IOnClickListener rather than View.OnClickListener, so
     * it does not change the view's own click handling. A null argument is ignored.
     */
    public void setOnClickListener(IOnClickListener listener) {

        if (listener == null) {
            return;
        }
        mListener = listener;
    }

    public ArrivalNoticeRemarkView(Context context) {
        this(context, null);
    }

    public ArrivalNoticeRemarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrivalNoticeRemarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.arrival_notice_remark_layout, this);
        mInputView=view.findViewById(R.id.arrival_notice_inputView);
        mArrowImg=view.findViewById(R.id.arrival_notice_below_arrow);
        // Only the arrow icon is clickable. Taps on it before a listener is set do nothing.
        mArrowImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                mListener.onShowClick();
            }
        });
    }

    public String getContent() {
        if (mInputView == null) {
            return "";
        }
        // The text is trimmed, so input made only of whitespace returns "".
        return mInputView.getText().toString().trim();
    }


    public void setData(String remark) {
        if (mInputView == null) {
            return;
        }

        // The remark becomes the hint, not the text. An empty or null remark leaves the previous
        // hint in place.
        if (!TextUtils.isEmpty(remark)) {
            mInputView.setHint(remark);
        }

    }


}
