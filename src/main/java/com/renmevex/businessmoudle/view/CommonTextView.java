/*
 * AppCompatTextView subclass whose three constructors only forward to the parent, so it behaves as
 * the base text view and can be inflated from XML through the two- and three-argument forms.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 通用文本控件
 */
public class CommonTextView extends AppCompatTextView {

    public CommonTextView(Context context) {
        super(context);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
