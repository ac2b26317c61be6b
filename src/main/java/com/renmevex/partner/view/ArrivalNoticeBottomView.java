/*
 * A bottom bar with a copy button and a confirm button that forward taps to one registered
 * listener. The constructor chain inflates the layout directly into this view and wires both
 * clicks. Taps that arrive before setOnActionListener is called are ignored. showCopyView toggles
 * only the copy button.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class ArrivalNoticeBottomView extends RelativeLayout {

    private TextView mCopyView;
    private TextView mSureView;
    private IOnClickListener mListener;

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared by passing null.
     */
    public void setOnActionListener(IOnClickListener listener) {

        if (listener == null) {
            return;
        }
        mListener = listener;
    }


    public interface IOnClickListener {
        void onCopyClick();
        void onSureClick();
    }


    public ArrivalNoticeBottomView(Context context) {
        this(context, null);
    }

    public ArrivalNoticeBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrivalNoticeBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // returned view can be searched for both buttons.
        View view=inflater.inflate(R.layout.arrival_notice_bottom_view_layout, this);
        mCopyView=view.findViewById(R.id.arrival_notice_copyView);
        mSureView=view.findViewById(R.id.arrival_notice_sureView);
        mCopyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard prevents a null dereference when the copy button is tapped before any
                // listener is registered.
                if (mListener == null) {
                    return;
                }
                mListener.onCopyClick();
            }
        });
        mSureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                mListener.onSureClick();
            }
        });
    }


    /**
     * 是否显示 copy
     * @param isShow
     */
    public void showCopyView(boolean isShow) {

        // INVISIBLE keeps the space the copy button occupies, so the surrounding layout does not
        // reflow when it is hidden.
        if (isShow) {
            mCopyView.setVisibility(VISIBLE);
        } else {
            mCopyView.setVisibility(INVISIBLE);
        }
    }

}
