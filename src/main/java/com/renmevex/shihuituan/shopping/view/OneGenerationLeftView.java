/*
 * Provides a form row with a caption on the left and, on the right, either an editable field with
 * a length limit or a plain text view, plus an optional arrow and divider. The constructor reads
 * styled attributes, inflates the layout and fixes the mode in mInputType. Later calls to setText,
 * setInputPhoneNumber and getText all follow that mode, since nothing changes it after
 * construction. Callers fill the row with setText and read the trimmed right-hand value back with
 * getText.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.shihuituan.R;

public class OneGenerationLeftView extends RelativeLayout {
    private TextView mLeftTv;
    private EditText mRightInputView;
    private TextView mRightTvView;
    private ImageView mArrow;
    private View mLine;
    /**
     * The code treats 1 as the input mode and every other value, including 0, as text mode.
     */
    private int mInputType;    //0表示文本，1表示输入
    /**
     * Character limit for the editable field, read once at construction and applied through a
     * LengthFilter.
     */
    private int mMaxLength;

    public OneGenerationLeftView(Context context) {
        this(context, null);
    }

    public OneGenerationLeftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneGenerationLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by index into the OrderConfirmLeftView styleable array, so these
        // positions must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderConfirmLeftView);
        String leftTip = typedArray.getString(3);
        String rightContent = typedArray.getString(6);
        String rightHint = typedArray.getString(5);
        // Defaults when an attribute is absent: input mode, a 20-character limit, and both divider
        // and arrow shown.
        mInputType = typedArray.getInt(0, 1);
        mMaxLength = typedArray.getInt(4, 20);
        boolean isHaveLine = typedArray.getBoolean(1, true);
        boolean isHaveArrow = typedArray.getBoolean(2, true);
        View view = LayoutInflater.from(context).inflate(R.layout.order_confirm_one_generation_left_view_layout, this);
        mLeftTv = view.findViewById(R.id.left_view_leftTipTv);
        mRightInputView = view.findViewById(R.id.left_view_leftContentInputView);
        mRightTvView = view.findViewById(R.id.left_view_leftContentTvView);
        mArrow = view.findViewById(R.id.left_view_arrow);
        mLine = view.findViewById(R.id.left_view_line);

        if (mInputType == 1) {
            mRightInputView.setVisibility(VISIBLE);
            mRightTvView.setVisibility(GONE);
            if (!TextUtils.isEmpty(rightContent)) {
                mRightInputView.setText(rightContent);
            }
            // setFilters replaces any existing filters, so with the default limit of 20 a pasted
            // 25-character string is cut to its first 20 characters.
            mRightInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        } else {
            mRightInputView.setVisibility(GONE);
            mRightTvView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(rightContent)) {
                mRightTvView.setText(rightContent);
            }
        }
        if (!TextUtils.isEmpty(leftTip)) {
            mLeftTv.setText(leftTip);
        }
        // The hint always goes to the EditText, so in text mode it has no visible effect because
        // that field stays hidden.
        if (!TextUtils.isEmpty(rightHint)) {
            mRightInputView.setHint(rightHint);
        }
        if (isHaveLine) {
            mLine.setVisibility(VISIBLE);
        } else {
            mLine.setVisibility(GONE);
        }
        if (isHaveArrow) {
            mArrow.setVisibility(VISIBLE);
        } else {
            mArrow.setVisibility(GONE);
        }
        // Recycled only after every attribute has been read above; it must not move before the
        // reads.
        typedArray.recycle();
    }

    /**
     * Fills the row without changing the mode fixed at construction; empty arguments keep the
     * current texts, so this method cannot clear a field.
     */
    public void setText(String leftTip, String rightContent, String hint) {
        if (!TextUtils.isEmpty(leftTip)) {
            mLeftTv.setText(leftTip);
        }
        if (mInputType == 1) {
            if (!TextUtils.isEmpty(rightContent)) {
                mRightInputView.setText(rightContent);
            }
        } else {
            if (!TextUtils.isEmpty(rightContent)) {
                mRightTvView.setText(rightContent);
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            mRightInputView.setHint(hint);
        }
    }

    /**
     * Passing true switches the field to a numeric keyboard and replaces the construction-time
     * limit with an 11-character filter; passing false does nothing, so an earlier phone setup
     * stays in place.
     */
    public void setInputPhoneNumber(boolean isSetInputSly) {
        if (mRightInputView == null) {
            return;
        }
        if (isSetInputSly) {
            mRightInputView.setInputType(InputType.TYPE_CLASS_NUMBER);
            mRightInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
    }

    /**
     * Reads from the same child the mode shows, trims it and passes it through
     * StringUtils.getString; a child that was not found yields "".
     */
    public String getText() {
        if (mInputType == 1) {
            if (mRightInputView == null) {
                return "";
            } else {
                return StringUtils.getString(mRightInputView.getText().toString().trim());
            }
        } else {
            if (mRightTvView == null) {
                return "";
            } else {
                return StringUtils.getString(mRightTvView.getText().toString().trim());
            }
        }
    }
}
