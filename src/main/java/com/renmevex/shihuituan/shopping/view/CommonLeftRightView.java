/*
 * Shows a row with a left label, a right value text, an optional right arrow and an optional
 * bottom divider, either solid or dotted. The constructor reads the starting texts and flags from
 * the CommonLeftRightView styleable, inflates common_left_right_view into this ConstraintLayout
 * and applies them. setShowLine, setText and setRightTextColor later change the same child views,
 * and getText reads the right text back.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.shihuituan.R;

/**
 * @Description:标题提示的View
 */
public class CommonLeftRightView extends androidx.constraintlayout.widget.ConstraintLayout {

    private TextView mLeftTv;//左边文字提示
    private TextView mRightTv;//右边的文字
    private View mLineView;//下面分割线

    //实线
    private static final int SOLID_LINE = 1;
    //虚线
    private static final int DOTTED_LINE = 2;

    public CommonLeftRightView(Context context) {
        this(context, null);
    }

    public CommonLeftRightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLeftRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by raw index into the generated styleable array: 2 is the left text,
        // 4 the right text, 0 line shown, 3 line type and 1 arrow shown. These indices must follow
        // R.styleable.CommonLeftRightView's generated order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLeftRightView);
        String mLeftText = typedArray.getString(2);
        String mRightText = typedArray.getString(4);
        // When an attribute is absent, the line is shown and solid and the arrow is shown.
        boolean lineShow = typedArray.getBoolean(0, true);
        int lineType = typedArray.getInt(3, SOLID_LINE);
        boolean rightImgShow = typedArray.getBoolean(1, true);
        // The TypedArray is recycled once all values are copied out, and it must not be read after
        // this call.
        typedArray.recycle();
        View toolView = LayoutInflater.from(context).inflate(R.layout.common_left_right_view, this);
        mLeftTv = (TextView) toolView.findViewById(R.id.left_rightView_leftTv);
        mRightTv = (TextView) toolView.findViewById(R.id.left_rightView_rightTv);
        ImageView arrow = (ImageView) toolView.findViewById(R.id.left_rightView_arrow);
        mLineView = toolView.findViewById(R.id.left_rightView_line);
        // Missing or empty texts leave whatever text the layout file defines.
        if (!TextUtils.isEmpty(mLeftText)) {
            mLeftTv.setText(mLeftText);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            mRightTv.setText(mRightText);
        }
        if (lineShow) {
            mLineView.setVisibility(VISIBLE);
            // Any lineType other than SOLID_LINE, including unknown values, gives the dotted line.
            // Solid is color_E8E8E8 at 1dp, and dotted is dotted_line_shape at 2dp.
            if (lineType == SOLID_LINE) {
                mLineView.setBackgroundResource(R.color.color_E8E8E8);
                // The layout params are read, changed and set back so that the new height triggers
                // a relayout.
                ViewGroup.LayoutParams params = mLineView.getLayoutParams();
                params.height = SHTUtils.dipToPixels(1);
                mLineView.setLayoutParams(params);
            } else {
                mLineView.setBackgroundResource(R.drawable.dotted_line_shape);
                ViewGroup.LayoutParams params = mLineView.getLayoutParams();
                params.height = SHTUtils.dipToPixels(2);
                mLineView.setLayoutParams(params);
            }
        } else {
            mLineView.setVisibility(GONE);
        }
        if (rightImgShow) {
            arrow.setVisibility(VISIBLE);
        } else {
            arrow.setVisibility(GONE);
        }
    }

    /**
     * Applies the same line styling as the constructor. Hiding uses GONE, so the line takes no
     * space.
     */
    public void setShowLine(boolean show, int lineType) {
        if (show) {
            mLineView.setVisibility(VISIBLE);
            if (lineType == SOLID_LINE) {
                mLineView.setBackgroundResource(R.color.color_E8E8E8);
                ViewGroup.LayoutParams params = mLineView.getLayoutParams();
                params.height = SHTUtils.dipToPixels(1);
                mLineView.setLayoutParams(params);
            } else {
                mLineView.setBackgroundResource(R.drawable.dotted_line_shape);
                ViewGroup.LayoutParams params = mLineView.getLayoutParams();
                params.height = SHTUtils.dipToPixels(2);
                mLineView.setLayoutParams(params);
            }
        } else {
            mLineView.setVisibility(GONE);
        }
    }

    /**
     * Null or empty arguments are skipped, so this method cannot clear a text that is already
     * shown.
     */
    public void setText(String leftText, String rightText) {
        if (!TextUtils.isEmpty(leftText)) {
            mLeftTv.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            mRightTv.setText(rightText);
        }
    }

    /**
     * Returns "" before inflation; otherwise it returns the right text trimmed and passed through
     * StringUtils.getString.
     */
    public String getText() {
        if (mRightTv == null) {
            return "";
        }
        return StringUtils.getString(mRightTv.getText().toString().trim());
    }

    public void setRightTextColor(int color) {
        if (mRightTv == null) {
            return;
        }
        mRightTv.setTextColor(color);
    }
}
