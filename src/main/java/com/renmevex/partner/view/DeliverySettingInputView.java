/*
 * A labelled single-line input row. The constructor reads the label and hint from XML attributes,
 * inflates its layout into itself and fills both child views. Callers can later overwrite these
 * with setData, read the trimmed entry with getInputText, restrict entry to digits, or toggle
 * editability. Both setData and the constructor skip null or empty strings, so neither can clear
 * text that is already shown.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class DeliverySettingInputView extends RelativeLayout {

    /**
     * Holds the XML leftText attribute; it is null when the attribute is absent, and then the
     * layout's own label text stays.
     */
    private String mLeftText;
    private String mHintText;
    private TextView mLeftTv;
    private EditText mInputView;

    public DeliverySettingInputView(Context context) {
        this(context, null);
    }

    public DeliverySettingInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliverySettingInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both strings are read before recycling, because the attribute array must not be used
        // after recycle.
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.DeliverySettingInputView);
        mLeftText = types.getString(R.styleable.DeliverySettingInputView_leftText);
        mHintText = types.getString(R.styleable.DeliverySettingInputView_rightHintText);
        types.recycle();
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // lookups below search this view itself.
        View mRootView = (LayoutInflater.from(context)).inflate(R.layout.delivery_input_layout, this);
        mLeftTv = mRootView.findViewById(R.id.delivery_input_leftTv);
        mInputView = mRootView.findViewById(R.id.delivery_input_editText);
        if (!TextUtils.isEmpty(mLeftText)) {
            mLeftTv.setText(mLeftText);
        }
        if (!TextUtils.isEmpty(mHintText)) {
            mInputView.setHint(mHintText);
        }
    }

    /**
     * Each argument is applied only when non-empty, so null or "" keeps the current value; e.g.
     * setData("Fee", null, "5") changes label and text but keeps the hint.
     */
    public void setData(String leftString, String hint, String input) {
        if (!TextUtils.isEmpty(leftString)) {
            mLeftTv.setText(leftString);
        }
        if (!TextUtils.isEmpty(hint)) {
            mInputView.setHint(hint);
        }
        if (!TextUtils.isEmpty(input)) {
            mInputView.setText(input);
        }
    }

    /**
     * 获取输入的值
     */
    public String getInputText() {
        if (mInputView == null) {
            return "";
        } else {
            // Surrounding whitespace is dropped, so "  12 " returns "12" and an all-space entry
            // returns "".
            return mInputView.getText().toString().trim();
        }
    }

    /**
     * 限制只能输入数字
     */
    public void onlyDecimal() {
        if (mInputView == null) {
            return;
        }
        // Afterwards only the ten digit characters can be typed, so a minus sign or decimal point
        // is rejected.
        mInputView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    /**
     * 设置是否能够编辑
     */
    public void setEditState(Boolean isEdit) {
        // isEdit must be non-null, since it is unboxed below.
        if (mInputView == null) {
            return;
        }
        mInputView.setFocusable(isEdit);
        mInputView.setFocusableInTouchMode(isEdit);
        // Focus is requested and the cursor moved after the last character only when enabling,
        // e.g. text "45" puts it at index 2; disabling only clears focusability.
        if (isEdit) {
            mInputView.requestFocus();
            mInputView.setSelection(mInputView.getText().toString().length());
        }
    }
}
