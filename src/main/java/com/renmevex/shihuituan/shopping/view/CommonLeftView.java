/*
 * Shows a labeled input row: a left label, a right EditText for the value, a bottom line and a
 * view offering the WeChat phone number, hidden by default. The constructor reads the texts, hint
 * and two flags from the CommonLeftView styleable, inflates common_left_view into this
 * LinearLayout and applies them. The public methods later update the same views, and getText
 * returns what was typed.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.shihuituan.R;

/**
 * @Description:标题提示的View
 */
public class CommonLeftView extends LinearLayout {

    private TextView mLeftTv;//左边文字提示
    /**
     * Despite its name this is an EditText, so the value returned by getText can be user input.
     */
    private EditText mRightTv;//右边的文字
    private TextView mUseWeChatPhoneView;
    private View mLine;//下面分割线

    public CommonLeftView(Context context) {
        this(context, null);
    }

    public CommonLeftView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLeftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLeftView);
        // Attributes are read by raw index: 2 is the left text, 4 the right text, 3 the hint, 0
        // line shown and 1 the WeChat option. When absent, the line is shown and the WeChat view
        // is hidden.
        String mLeftText = typedArray.getString(2);
        String mRightText = typedArray.getString(4);
        String mRightHint = typedArray.getString(3);
        boolean lineShow = typedArray.getBoolean(0, true);
        boolean canUseWechatPhone = typedArray.getBoolean(1, false);
        typedArray.recycle();
        View toolView = LayoutInflater.from(context).inflate(R.layout.common_left_view, this);
        mLeftTv = toolView.findViewById(R.id.common_left_view_leftTv);
        mRightTv = toolView.findViewById(R.id.common_left_view_rightTv);
        mLine = toolView.findViewById(R.id.common_left_view_line);
        mUseWeChatPhoneView = toolView.findViewById(R.id.common_left_view_use_we_chat_phone);
        // Missing or empty values keep whatever the layout file defines.
        if (!TextUtils.isEmpty(mLeftText)) {
            mLeftTv.setText(mLeftText);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            mRightTv.setText(mRightText);
        }
        if (!TextUtils.isEmpty(mRightHint)) {
            mRightTv.setHint(mRightHint);
        }
        if (lineShow) {
            mLine.setVisibility(VISIBLE);
        } else {
            mLine.setVisibility(GONE);
        }
        // This flag only sets visibility; no click handling is attached to the WeChat view here.
        if (canUseWechatPhone) {
            mUseWeChatPhoneView.setVisibility(VISIBLE);
        } else {
            mUseWeChatPhoneView.setVisibility(GONE);
        }
    }

    public void clearCursor() {
        if (mRightTv == null) {
            return;
        }
        mRightTv.clearFocus();
    }

    /**
     * type takes android.text.InputType flags, for example TYPE_CLASS_PHONE, and replaces the
     * field's current input type.
     */
    public void setInputType(int type) {
        mRightTv.setInputType(type);
    }

    /**
     * Each argument is applied only when it is non-empty, so none of the three can be cleared
     * here.
     */
    public void setText(String leftText, String rightText, String hint) {
        if (!TextUtils.isEmpty(leftText)) {
            mLeftTv.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            mRightTv.setText(rightText);
        }
        if (!TextUtils.isEmpty(hint)) {
            mRightTv.setHint(hint);
        }
    }

    /**
     * Returns "" before inflation; otherwise it returns the typed value trimmed and passed through
     * StringUtils.getString.
     */
    public String getText() {
        if (mRightTv == null) {
            return "";
        }
        return StringUtils.getString(mRightTv.getText().toString().trim());
    }

    public void setLineShow(boolean show) {
        if (show) {
            mLine.setVisibility(VISIBLE);
        } else {
            mLine.setVisibility(GONE);
        }
    }
}
