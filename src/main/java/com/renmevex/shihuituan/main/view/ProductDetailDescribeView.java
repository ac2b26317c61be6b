/*
 * Product info block with four text rows: arrival time, origin, product type and build date.
 * updateView shows a row with its text when the value is non-empty and hides it with GONE
 * otherwise, so empty rows take up no space.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevex.shihuituan.R;

public class ProductDetailDescribeView extends LinearLayout {

    private TextView mArrivalTimeTv;
    private TextView mOriginPlaceTv;
    private TextView mProTypeTv;
    private TextView mBuildDateTv;

    public ProductDetailDescribeView(Context context) {
        this(context,null);
    }

    public ProductDetailDescribeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProductDetailDescribeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's rows directly to this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_describe_layout, this);
        mArrivalTimeTv = view.findViewById( R.id.product_detail_arrivalTime);
        mOriginPlaceTv = view.findViewById( R.id.product_detail_originPlace);
        mProTypeTv = view.findViewById( R.id.product_detail_pro_type);
        mBuildDateTv = view.findViewById( R.id.product_detail_build_date);
    }

    /**
     * Each value is handled on its own; null and "" both hide the row, and a row hidden by an
     * earlier call becomes visible again when a later call gives it text.
     */
    public void updateView(String arrivalTime, String originPlace, String proType, String buildDate) {
        if (TextUtils.isEmpty(arrivalTime)){
            mArrivalTimeTv.setVisibility(GONE);
        }else {
            mArrivalTimeTv.setVisibility(VISIBLE);
            mArrivalTimeTv.setText(arrivalTime);
        }
        if (TextUtils.isEmpty(originPlace)){
            mOriginPlaceTv.setVisibility(GONE);
        }else {
            mOriginPlaceTv.setVisibility(VISIBLE);
            mOriginPlaceTv.setText(originPlace);
        }
        if (TextUtils.isEmpty(proType)){
            mProTypeTv.setVisibility(GONE);
        }else {
            mProTypeTv.setVisibility(VISIBLE);
            mProTypeTv.setText(proType);
        }
        if (TextUtils.isEmpty(buildDate)){
            mBuildDateTv.setVisibility(GONE);
        }else {
            mBuildDateTv.setVisibility(VISIBLE);
            mBuildDateTv.setText(buildDate);
        }
    }
}
