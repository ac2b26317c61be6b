/*
 * Builds a labelled row with a left caption and a right side that is either read-only text or an
 * editable field, plus an optional divider line and arrow. The constructor reads the XML
 * attributes, inflates the row layout into this view and applies the chosen mode. setData can
 * later change the caption, mode and right-side text at runtime. mRightType is the state shared by
 * both paths and by getRightContent, so the mode set last decides both which child is visible and
 * which one is read back.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmevex.shihuituan.R;

/*
    全局通用左右布局控件
 */
public class CustomLeftRightView extends ConstraintLayout {
    private TextView mLeftTv;
    private EditText mInputView;
    private TextView mRightTv;
    private View mLineView;
    private ImageView mArrowImg;

    /**
     * Mode 1 shows the read-only TextView and mode 2 the EditText; any other value leaves both
     * right-side children as the layout file declares them.
     */
    private static int RIGHT_TEXT_TYPE_TEXT = 1;
    private static int RIGHT_TEXT_TYPE_INPUT = 2;
    /**
     * Current right-side mode, taken from the XML attribute (default 1, text) and overwritten by
     * each setData call.
     */
    private int mRightType;

    public CustomLeftRightView(Context context) {
        this(context, null);
    }

    public CustomLeftRightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLeftRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the generated styleable array, so the indices below
        // must stay in step with that array's order when attributes are added or renamed.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomLeftRightView);
        String leftTip = a.getString(2);
        String rightText = a.getString(4);
        String inputHint = a.getString(3);
        // With no attributes given, the row shows its divider, hides its arrow and uses text mode.
        boolean haveLine = a.getBoolean(0, true);
        boolean haveArrow = a.getBoolean(1, false);
        mRightType = a.getInt(5, 1);
        // Safe to recycle before inflating because every value has already been copied into
        // locals.
        a.recycle();
        // Passing this as the root attaches the layout's children directly to this view, so the
        // lookups below find the newly inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_left_right_layout, this);
        mLeftTv = view.findViewById(R.id.left_rightView_leftTv);
        mInputView = view.findViewById(R.id.left_rightView_inputView);
        mRightTv = view.findViewById(R.id.left_rightView_rightTv);
        mArrowImg = view.findViewById(R.id.left_rightView_arrow);
        mLineView = view.findViewById(R.id.left_rightView_line);
        // An empty or missing caption keeps whatever text the layout file sets.
        if (!TextUtils.isEmpty(leftTip)) {
            mLeftTv.setText(leftTip);
        }
        if (mRightType == RIGHT_TEXT_TYPE_TEXT) {
            mRightTv.setVisibility(View.VISIBLE);
            mInputView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(rightText)) {
                mRightTv.setText(rightText);
            }
        } else if (mRightType == RIGHT_TEXT_TYPE_INPUT) {
            mRightTv.setVisibility(View.GONE);
            mInputView.setVisibility(View.VISIBLE);
            // In input mode the initial text becomes editable content, and the hint only shows
            // once that content is cleared.
            if (!TextUtils.isEmpty(rightText)) {
                mInputView.setText(rightText);
            }
            if (!TextUtils.isEmpty(inputHint)) {
                mInputView.setHint(inputHint);
            }
        }
        if (haveLine) {
            mLineView.setVisibility(VISIBLE);
        } else {
            mLineView.setVisibility(GONE);
        }
        if (haveArrow) {
            mArrowImg.setVisibility(VISIBLE);
        } else {
            mArrowImg.setVisibility(GONE);
        }
    }

    /**
     * Returns the trimmed text of whichever child the current mode shows; for example " 12 " typed
     * in mode 2 yields "12". Any other mode, or a child that was not found, yields "".
     */
    public String getRightContent() {
        if (mRightType == RIGHT_TEXT_TYPE_TEXT) {
            if (mRightTv != null) {
                return mRightTv.getText().toString().trim();
            }
        } else if (mRightType == RIGHT_TEXT_TYPE_INPUT) {
            if (mInputView != null) {
                return mInputView.getText().toString().trim();
            }
        }
        return "";
    }

    /**
     * Uses the same mode logic as the constructor but leaves the divider and arrow untouched;
     * empty arguments keep the texts already shown, so this method cannot clear a field.
     */
    public void setData(String leftTip, int rightTextType, String rightText, String rightInputHint) {
        if (!TextUtils.isEmpty(leftTip)) {
            mLeftTv.setText(leftTip);
        }
        mRightType = rightTextType;
        if (mRightType == RIGHT_TEXT_TYPE_TEXT) {
            mRightTv.setVisibility(View.VISIBLE);
            mInputView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(rightText)) {
                mRightTv.setText(rightText);
            }
        } else if (mRightType == RIGHT_TEXT_TYPE_INPUT) {
            mRightTv.setVisibility(View.GONE);
            mInputView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(rightText)) {
                mInputView.setText(rightText);
            }
            if (!TextUtils.isEmpty(rightInputHint)) {
                mInputView.setHint(rightInputHint);
            }
        }
    }
}
