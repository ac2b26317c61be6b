/*
 * A one-line label that shows a time string supplied by the caller through updateView.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class ArrivalNoticeTimeView extends RelativeLayout {

    private TextView mTimeTv;

    public ArrivalNoticeTimeView(Context context) {
        this(context, null);
    }

    public ArrivalNoticeTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrivalNoticeTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.arrival_notice_time_view_layout, this);
        mTimeTv=view.findViewById(R.id.arrival_notice_timeTv);
    }

    public void updateView(String time) {

        // A null or empty time returns early, so the label keeps its previous text instead of
        // being cleared.
        if (TextUtils.isEmpty(time)) {
            return;
        }

        if (mTimeTv == null) {
            return;
        }

        mTimeTv.setText(time);
    }
}
