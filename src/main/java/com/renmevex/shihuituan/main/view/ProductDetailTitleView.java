/*
 * Fills the title block of a product detail screen: name, description, special text, an
 * unavailable marker and one of two tag groups, each hidden when it has nothing to show.
 * updateView sets every part from its arguments in one pass, so each call fully replaces the
 * previous state. The share button forwards taps to the listener given to setShareClickListener.
 * The tap handling is wrapped in instrumentation enter and exit calls.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.shihuituan.R;

/**
 * @Description 商品详情的title
 */
public class ProductDetailTitleView extends RelativeLayout {

    private TextView mTitle;
    private TextView mDes;
    private TextView mUnUseTv;
    private TextView mDeliveryTv;
    private TextView mAfterSaleTv;
    private TextView mRainbowTreasureTagTv;
    private TextView mRainbowTreasureAfterSaleTagTv;
    /**
     * May be null. Share taps are then ignored.
     */
    private IOnShareClickListener mListener;
    private TextView mSpecialTv;

    public void setShareClickListener(IOnShareClickListener listener) {
        mListener = listener;
    }

    public ProductDetailTitleView(Context context) {
        this(context, null);
    }

    public ProductDetailTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.product_detail_title_layout, this);
        mTitle = rootView.findViewById(R.id.product_detail_title);
        mDes = rootView.findViewById(R.id.product_detail_des);
        mUnUseTv = rootView.findViewById(R.id.product_detail_unUse);
        mDeliveryTv = rootView.findViewById(R.id.product_detail_delivery);
        mAfterSaleTv = rootView.findViewById(R.id.product_detail_after_saleTag);
        mRainbowTreasureTagTv = rootView.findViewById(R.id.tv_rainbow_treasure_tag);
        mRainbowTreasureAfterSaleTagTv = rootView.findViewById(R.id.tv_rainbow_treasure_after_saleTag);
        mSpecialTv = rootView.findViewById(R.id.product_detail_special);
        rootView.findViewById(R.id.product_detail_share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every path out of this handler calls onClickEventExit, so enter and exit stay
                // paired even when no listener is set.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mListener.onShareClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * A state of 1 shows mUnUseTv; any other value hides it. tagType picks which tag group shows:
     * 1 shows the delivery and after-sale tags, 3 shows the two mRainbowTreasure tags, and any
     * other value hides all four. freight supplies the after-sale text in either group.
     */
    public void updateView(String name, int state, String specialText, String introduction, int respType, String freight, int tagType) {
        if (TextUtils.isEmpty(name)) {
            mTitle.setVisibility(GONE);
        } else {
            mTitle.setVisibility(VISIBLE);
            mTitle.setText(name);
        }
        if (state == 1) {
            mUnUseTv.setVisibility(VISIBLE);
        } else {
            mUnUseTv.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(specialText)) {
            mSpecialTv.setVisibility(View.GONE);
        } else {
            mSpecialTv.setVisibility(View.VISIBLE);
            mSpecialTv.setText(specialText);
        }
        if (TextUtils.isEmpty(introduction)) {
            mDes.setVisibility(GONE);
        } else {
            mDes.setVisibility(VISIBLE);
            mDes.setText(introduction);
        }
        if (tagType == 1) {
            mRainbowTreasureTagTv.setVisibility(GONE);
            mRainbowTreasureAfterSaleTagTv.setVisibility(GONE);
            mDeliveryTv.setVisibility(VISIBLE);
            // With tagType 1, the after-sale tag is hidden when respType is 1045 or freight
            // contains the text 不支持. Otherwise it shows freight. For example, respType 0 with a
            // freight lacking that text shows the tag, while respType 1045 hides it whatever
            // freight holds.
            if (respType == 1045 || freight.contains("不支持")) {
                mAfterSaleTv.setVisibility(GONE);
            } else {
                mAfterSaleTv.setVisibility(VISIBLE);
                mAfterSaleTv.setText(freight);
            }
        } else if (tagType == 3) {
            mDeliveryTv.setVisibility(GONE);
            mAfterSaleTv.setVisibility(GONE);
            mRainbowTreasureTagTv.setVisibility(VISIBLE);
            // The text is set even when the tag is hidden, so an empty freight leaves the tag gone
            // and holding empty text.
            mRainbowTreasureAfterSaleTagTv.setVisibility(TextUtils.isEmpty(freight) ? GONE : VISIBLE);
            mRainbowTreasureAfterSaleTagTv.setText(freight);
        } else {
            mDeliveryTv.setVisibility(GONE);
            mAfterSaleTv.setVisibility(GONE);
            mRainbowTreasureTagTv.setVisibility(GONE);
            mRainbowTreasureAfterSaleTagTv.setVisibility(GONE);
        }
    }

    /**
     * Callback for taps on the share button, registered through setShareClickListener.
     */
    public interface IOnShareClickListener {
        void onShareClick();
    }
}
