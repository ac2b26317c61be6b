/*
 * A row showing a label, a value and an optional divider line, filled from XML attributes when
 * inflated or later through setData. Both paths follow the same rules: empty strings leave the
 * current text untouched, and the line's visibility follows a boolean.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmevex.shihuituan.R;

public class ProductDetailLeftView extends ConstraintLayout {
    private TextView mLeftTv;
    private TextView mContentTv;
    private View mLineView;

    public ProductDetailLeftView(Context context) {
        this(context, null);
    }

    public ProductDetailLeftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_left_view_layout, this);

        mLineView = view.findViewById(R.id.product_detail_leftView_line);
        mLeftTv = view.findViewById(R.id.product_detail_leftView_leftTv);
        mContentTv = view.findViewById(R.id.product_detail_leftView_leftContentTv);

        // Attributes are read by position in R.styleable.ProductDetailLeftView, so changing that
        // styleable's attribute order changes which value lands where. The divider defaults to
        // visible when its attribute is absent, and the TypedArray is recycled once the values are
        // copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductDetailLeftView);
        String leftText = typedArray.getString(3);
        String leftContentText = typedArray.getString(0);
        boolean isShowLineView = typedArray.getBoolean(1, true);
        typedArray.getBoolean(2, true);
        typedArray.recycle();

        if (!TextUtils.isEmpty(leftText)) {
            mLeftTv.setText(leftText);
        }

        if (!TextUtils.isEmpty(leftContentText)) {
            mContentTv.setText(leftContentText);
        }

        if (isShowLineView) {
            mLineView.setVisibility(VISIBLE);
        } else {
            mLineView.setVisibility(GONE);
        }

    }

    /**
     * A null or empty label or content keeps the current text, which is why
     * ProductDetailDetailView can pass an empty label and keep the one from XML. The line
     * visibility is set on every call, so every caller decides it.
     */
    public void setData(String left, String content, boolean isShowLine) {
        if (!TextUtils.isEmpty(left)) {
            mLeftTv.setText(left);
        }

        if (!TextUtils.isEmpty(content)) {
            mContentTv.setText(content);
        }

        if (isShowLine) {
            mLineView.setVisibility(VISIBLE);
        } else {
            mLineView.setVisibility(GONE);
        }
    }

}
