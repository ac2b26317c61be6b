/*
 * A sending-state view that holds one image, whose drawable the caller sets by resource id through
 * setData.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renmevex.partner.R;

public class ArrivalNoticeSendingVew extends RelativeLayout {

    private ImageView mSendImg;

    public ArrivalNoticeSendingVew(Context context) {
        this(context, null);
    }

    public ArrivalNoticeSendingVew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrivalNoticeSendingVew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.arrival_notice_send_view_layout, this);
        mSendImg=view.findViewById(R.id.arrival_notice_sendingImg);
    }

    /**
     * resId must be a drawable resource id that setImageResource can load. The null guard covers
     * only a missing image view.
     */
    public void setData(int resId) {
        if (mSendImg == null) {
            return;
        }
        mSendImg.setImageResource(resId);
    }


}
