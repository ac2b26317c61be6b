/*
 * Text view used for tags; it adds no behaviour to AppCompatTextView. The shorter constructors
 * pass null attributes and a default style of 0 to the full constructor.
 */
package com.renmevex.shihuituan.classifycation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTagView extends AppCompatTextView {

    public CommonTagView(Context context) {
        this(context, null);
    }

    public CommonTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
