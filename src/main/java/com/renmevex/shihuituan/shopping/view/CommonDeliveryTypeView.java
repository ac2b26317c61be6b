/*
 * Shows a two-tab switch between self pickup and delivery, inflated from delivery_layout into this
 * RelativeLayout. Tapping a tab reports its type code to the registered listener and then restyles
 * both tabs so the tapped one looks selected. The codes 1 and 2 are shared by the click handlers,
 * updateView and setDate. setDate controls visibility: code 1 hides the whole switch, and code 2
 * shows it with self pickup selected.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.shihuituan.R;

/**
 * @Description:配送方式的View
 */
public class CommonDeliveryTypeView extends RelativeLayout {

    /**
     * These are the codes passed to onDeliveryClick. setDate compares against the literals 1 and
     * 2, so these values and those literals must stay equal.
     */
    private static int SELF_PICK = 1;//自提
    private static int DELIVERY = 2;//配送

    public IOnDeliveryClickListener mListener;//点击事件
    private TextView mSelfPickView;//自提
    private TextView mDeliveryView;//配送
    private View mLeftDividerView;//分割线--自提
    private View mRightDividerView;//分隔线--配送

    /**
     * A null listener is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setOnDeliveryClickListener(IOnDeliveryClickListener listener) {
        if (listener == null) {
            return;
        }
        mListener = listener;
    }

    public CommonDeliveryTypeView(Context context) {
        this(context, null);
    }

    public CommonDeliveryTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonDeliveryTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View toolView = LayoutInflater.from(context).inflate(R.layout.delivery_layout, this);
        mSelfPickView = toolView.findViewById(R.id.delivery_type_self_pick);
        mDeliveryView = toolView.findViewById(R.id.delivery_type_delivery);
        mLeftDividerView = toolView.findViewById(R.id.delivery_type_left_divider);
        mRightDividerView = toolView.findViewById(R.id.delivery_type_right_divider);
        mSelfPickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, not even the restyle. With one, the
                // listener is notified before the tabs change appearance.
                if (mListener == null) {
                    return;
                }
                mListener.onDeliveryClick(SELF_PICK);
                updateView(SELF_PICK);
            }
        });
        mDeliveryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                mListener.onDeliveryClick(DELIVERY);
                updateView(DELIVERY);
            }
        });

    }


    /**
     * The selected tab gets its selected drawable, 17dp text and color_6CBB15, and the other tab
     * gets its default drawable, 14dp and color_333333. For self pickup the left divider is
     * hidden, and for delivery the right one. Any other type leaves everything unchanged.
     */
    private void updateView(int type) {
        if (type == SELF_PICK) {//自提
            mSelfPickView.setBackgroundResource(R.drawable.self_pick_selected);
            // setTextSize is given pixels here, so the dp value is converted first with
            // dipToPixels.
            mSelfPickView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SHTUtils.dipToPixels(17));
            mSelfPickView.setTextColor(getResources().getColor(R.color.color_6CBB15));

            mDeliveryView.setBackgroundResource(R.drawable.delivery_default);
            mDeliveryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SHTUtils.dipToPixels(14));
            mDeliveryView.setTextColor(getResources().getColor(R.color.color_333333));

            mLeftDividerView.setVisibility(GONE);
            mRightDividerView.setVisibility(VISIBLE);
        } else if (type == DELIVERY) {//配送
            mSelfPickView.setBackgroundResource(R.drawable.self_pick_default);
            mSelfPickView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SHTUtils.dipToPixels(14));
            mSelfPickView.setTextColor(getResources().getColor(R.color.color_333333));

            mDeliveryView.setBackgroundResource(R.drawable.delivery_selected);
            mDeliveryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SHTUtils.dipToPixels(17));
            mDeliveryView.setTextColor(getResources().getColor(R.color.color_6CBB15));

            mLeftDividerView.setVisibility(VISIBLE);
            mRightDividerView.setVisibility(GONE);
        }
    }

    /**
     * Types other than 1 and 2 change neither visibility nor styling. Showing the switch always
     * resets the selection to self pickup without calling the listener.
     */
    public void setDate(int type) {
        if (type == 1) {//自提
            setVisibility(View.GONE);
        } else if (type == 2) {//配送
            setVisibility(View.VISIBLE);
            updateView(SELF_PICK);
        }
    }


    public interface IOnDeliveryClickListener {
        void onDeliveryClick(int type);
    }
}
