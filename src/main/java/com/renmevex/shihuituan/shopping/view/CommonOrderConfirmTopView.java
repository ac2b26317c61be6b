/*
 * Top section of the order confirmation page showing the group leader's name, an address line and
 * an optional right arrow. setData fills the texts, showRightImg toggles the arrow, and getAddress
 * reads the address text back.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevex.shihuituan.R;

/**
 * @Description:订单确认页面的上面
 */
public class CommonOrderConfirmTopView extends androidx.constraintlayout.widget.ConstraintLayout {

    private TextView mNameTv;//姓名
    private TextView mDeliveryTv;//配送地址
    private ImageView mArrowRightImg;//右边箭头

    public CommonOrderConfirmTopView(Context context) {
        this(context, null);
    }

    public CommonOrderConfirmTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonOrderConfirmTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View toolView = LayoutInflater.from(context).inflate(R.layout.common_order_confirm_top_view_layout, this);
        mNameTv = toolView.findViewById(R.id.name);
        mDeliveryTv = toolView.findViewById(R.id.delivery_type_area);
        mArrowRightImg = toolView.findViewById(R.id.arrow_right);
    }

    public void setData(String name, String address) {
        if (mNameTv != null && !TextUtils.isEmpty(name)) {
            // The name is shown after the fixed prefix "团长：", which ends in a full-width colon.
            // Empty names leave the previous text.
            mNameTv.setText("团长：" + name);
        }
        if (mDeliveryTv != null && !TextUtils.isEmpty(address)) {
            mDeliveryTv.setText(address);
        }
    }

    /**
     * Hiding uses GONE, so the arrow takes no space.
     */
    public void showRightImg(boolean show) {
        if (mArrowRightImg == null) {
            return;
        }
        if (show) {
            mArrowRightImg.setVisibility(VISIBLE);
        } else {
            mArrowRightImg.setVisibility(GONE);
        }
    }

    /**
     * Returns everything after the first full-width colon "：". With no colon, indexOf gives -1, so
     * substring(0) returns the whole text. For "A：B：C" it returns "B：C".
     */
    public String getAddress(){
        if (mDeliveryTv == null) {
            return "";
        }
        String value = mDeliveryTv.getText().toString();
        return value.substring(value.indexOf("：") + 1);
    }

}
