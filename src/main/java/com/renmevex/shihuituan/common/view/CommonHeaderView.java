/*
 * Header counterpart of the footer row, inflating the same layout and reading the same
 * ClassifyCommonHeaderFooter attributes. The XML icon and right text are applied once at
 * construction. setData then drives the left label and the paired visibility of icon and right
 * label.
 */
package com.renmevex.shihuituan.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.shihuituan.R;

public class CommonHeaderView extends RelativeLayout {

    private ImageView mLeftImg;
    private TextView mLeftTv, mRightTv;

    /**
     * Code-built instances pass null attrs down the chain. obtainStyledAttributes then yields no
     * values, so both null checks below skip.
     */
    public CommonHeaderView(Context context) {
        this(context, null);
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's children are added directly to this RelativeLayout because it is the
        // inflation root.
        View view = LayoutInflater.from(context).inflate(R.layout.common_header_footer_view_layout, this);
        mLeftImg = view.findViewById(R.id.common_header_footerImg);
        mLeftTv = view.findViewById(R.id.common_header_footerLeftTv);
        mRightTv = view.findViewById(R.id.common_header_footerNextRightTv);

        // Index 1 of the styleable holds the icon and index 2 the right-hand text. Missing
        // attributes leave the layout's own defaults in place.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassifyCommonHeaderFooter);
        Drawable mImgDrawable = ta.getDrawable(1);
        String nextString = ta.getString(2);
        ta.recycle();
        if (mImgDrawable != null) {
            mLeftImg.setImageDrawable(mImgDrawable);
        }
        if (!TextUtils.isEmpty(nextString)) {
            mRightTv.setText(nextString);
        }
    }

    /**
     * The icon and right label always share one visibility. For example, setData("Fruit", "") sets
     * Fruit and hides both, while setData("", "All") keeps the old left text and shows the icon
     * with All.
     */
    public void setData(String leftString, String nextString) {
        if (!TextUtils.isEmpty(leftString)) {
            mLeftTv.setText(leftString);
        }
        if (TextUtils.isEmpty(nextString)) {
            mLeftImg.setVisibility(GONE);
            mRightTv.setVisibility(GONE);
        } else {
            mLeftImg.setVisibility(VISIBLE);
            mRightTv.setVisibility(VISIBLE);

            mRightTv.setText(nextString);
        }
    }
}
