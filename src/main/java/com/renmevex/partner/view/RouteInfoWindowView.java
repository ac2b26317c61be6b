/*
 * Renders a label pair for a route endpoint: a left tag marking start or end, and the address text
 * to its right. The views come from route_infowindow_view and are filled only through setInfo.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class RouteInfoWindowView extends LinearLayout {

    private TextView tvRight;
    private TextView tvLeft;

    public RouteInfoWindowView(Context context) {
        this(context,null);
    }

    public RouteInfoWindowView(Context context, AttributeSet attrs) {
        // Delegates with -1 as defStyleAttr, so all three constructors end at the one that
        // inflates the layout.
        this(context, attrs,-1);
    }

    public RouteInfoWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.route_infowindow_view, this);
        tvLeft = rootView.findViewById(R.id.tv_left);
        tvRight = rootView.findViewById(R.id.tv_right);
    }

    /**
     * A flag of 1 picks the start background and the label 起, and every other value, such as 0 or
     * 2, picks the end variant 终; the address is set as given in both cases.
     */
    public void setInfo(int flag,String address){
        if(flag ==1){
            tvLeft.setBackgroundResource(R.drawable.route_start_bg);
            tvLeft.setText("起");
            tvRight.setText(address);
        }else {
            tvLeft.setBackgroundResource(R.drawable.route_end_bg);
            tvLeft.setText("终");
            tvRight.setText(address);
        }
    }
}
