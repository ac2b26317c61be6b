/*
 * A row with a title, a content text and an optional right arrow, updated through two methods that
 * treat empty input differently.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.shihuituan.R;

/**
 * Description: 选择
 */
public class ProductDetailSelectedView extends RelativeLayout {

    /**规格*/
    private TextView mSelectTv;
    /**规格*/
    private TextView mContentTv;
    private ImageView mArrowImg;

    public ProductDetailSelectedView(Context context) {
        this(context, null);
    }

    public ProductDetailSelectedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailSelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_selected_layout, this);

        mSelectTv = view.findViewById(R.id.product_detail_selectedTv);
        mContentTv = view.findViewById(R.id.product_detail_selectedContent);
        mArrowImg = view.findViewById(R.id.product_detail_rightArrow);

    }

    /**
     * Unlike setData, empty content hides the content view and non-empty content shows it again,
     * so this method controls visibility as well as text.
     */
    public void setText(String content) {
        if (TextUtils.isEmpty(content)) {
            mContentTv.setVisibility(GONE);
        } else {
            mContentTv.setVisibility(VISIBLE);
            mContentTv.setText(content);
        }
    }

    /**
     * An empty title or content keeps the previous text and does not change visibility; the
     * arrow's visibility is set on every call from isShowArrow.
     */
    public void setData(String title, String content, boolean isShowArrow) {
        if (!TextUtils.isEmpty(title)) {
            mSelectTv.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            mContentTv.setText(content);
        }

        if (isShowArrow) {
            mArrowImg.setVisibility(VISIBLE);
        } else {
            mArrowImg.setVisibility(GONE);
        }
    }

}
