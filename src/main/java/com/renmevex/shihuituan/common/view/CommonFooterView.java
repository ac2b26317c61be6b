/*
 * A RelativeLayout row with an icon, a left label and a right label, inflated from a layout shared
 * with the header view. Construction fills the icon and right label from XML attributes. Later,
 * setData updates the labels and shows or hides the icon and right label together.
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

public class CommonFooterView extends RelativeLayout {

    private ImageView mLeftImg;
    private TextView mLeftTv, mRightTv;

    /**
     * Both shorter constructors chain into the three-argument one, so inflation and attribute
     * reading run in one place whether the view comes from code or XML.
     */
    public CommonFooterView(Context context) {
        this(context, null);
    }

    public CommonFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the layout's children to this view, so the lookups below
        // find them under the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.common_header_footer_view_layout, this);
        mLeftImg = view.findViewById(R.id.common_header_footerImg);
        mLeftTv = view.findViewById(R.id.common_header_footerLeftTv);
        mRightTv = view.findViewById(R.id.common_header_footerNextRightTv);

        // Attributes are read by position in the ClassifyCommonHeaderFooter styleable: index 1
        // gives the icon and index 2 the right text. The left label has no attribute and is only
        // set through setData.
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
     * A null or empty leftString keeps the current left text. nextString alone decides the icon
     * and right label: empty hides both, non-empty shows both and sets the text. For example,
     * setData(null, "More") keeps the left label and shows the icon with More.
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
