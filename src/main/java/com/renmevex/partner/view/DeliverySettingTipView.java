/*
 * A settings row with a left label and, on the right, either a text or a clickable switch image,
 * chosen by XML attributes read once in the constructor. Clicks on the image are forwarded to the
 * listener registered through setOnSwitchClick. The view never changes the image itself, so the
 * caller shows the new state by calling setSwitchImg.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class DeliverySettingTipView extends RelativeLayout {

    /**
     * Stays null until a non-null listener is set; clicks before then are ignored.
     */
    private IOnSwitchClick mListener;
    private ImageView mSwitchImg;

    public void setOnSwitchClick(IOnSwitchClick listener) {
        // A null argument is ignored rather than stored, so an installed listener cannot be
        // removed through this method.
        if (listener == null) {
            return;
        }
        this.mListener = listener;
    }

    public DeliverySettingTipView(Context context) {
        this(context, null);
    }

    public DeliverySettingTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliverySettingTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.DeliverySettingTipView);
        // By default the divider line shows and the switch image is hidden, unless the attributes
        // say otherwise.
        boolean showLine = types.getBoolean(R.styleable.DeliverySettingTipView_showLine, true);
        boolean showRightIcon = types.getBoolean(R.styleable.DeliverySettingTipView_showRightIcon, false);
        String leftText = types.getString(R.styleable.DeliverySettingTipView_leftText);
        String rightText = types.getString(R.styleable.DeliverySettingTipView_rightText);
        types.recycle();
        View mRootView = (LayoutInflater.from(context)).inflate(R.layout.delivery_setting_tip_layout, this);
        TextView mLeftTv = mRootView.findViewById(R.id.delivery_tip_leftTv);
        TextView mRightTv = mRootView.findViewById(R.id.delivery_tip_rightTv);
        mSwitchImg = mRootView.findViewById(R.id.delivery_switchImg);
        View mLineView = mRootView.findViewById(R.id.delivery_line);
        if (!TextUtils.isEmpty(leftText)) {
            mLeftTv.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            mRightTv.setText(rightText);
        }
        if (showLine) {
            mLineView.setVisibility(VISIBLE);
        } else {
            mLineView.setVisibility(GONE);
        }
        // The image and the right text are exclusive: exactly one is visible, e.g.
        // showRightIcon=true hides the right text even when rightText was given.
        if (showRightIcon) {
            mSwitchImg.setVisibility(VISIBLE);
            mRightTv.setVisibility(GONE);
        } else {
            mSwitchImg.setVisibility(GONE);
            mRightTv.setVisibility(VISIBLE);
        }
        // The lambda reads the field at click time, so a listener set after construction still
        // receives clicks.
        mSwitchImg.setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            mListener.onSwitch();
        });
    }

    /**
     * res is a drawable resource id given straight to the image; visibility is not changed, so
     * with showRightIcon false the new image stays hidden.
     */
    public void setSwitchImg(int res) {
        if (mSwitchImg == null) {
            return;
        }
        mSwitchImg.setImageResource(res);
    }

    public interface IOnSwitchClick {
        /**
         * 点击切换
         */
        void onSwitch();
    }
}
