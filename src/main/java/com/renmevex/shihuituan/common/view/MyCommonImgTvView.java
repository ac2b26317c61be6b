/*
 * A row with a label, an icon and an unread badge. The label and icon come from XML attributes and
 * can later be changed by setters. setText also switches the visibility of the whole view, and
 * isShowUnReaderView formats the badge count and picks its background by size.
 */
package com.renmevex.shihuituan.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevex.shihuituan.R;

public class MyCommonImgTvView extends RelativeLayout {

    private TextView mText;
    private TextView mUnReaderView;
    private ImageView mImg;

    public MyCommonImgTvView(Context context) {
        this(context, null);
    }

    public MyCommonImgTvView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCommonImgTvView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read and the TypedArray recycled before inflation. Index 0 is the label
        // text and index 1 the icon resource, defaulting to 0 when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCommonImgTvView);
        String mTextString = typedArray.getString(0);
        int mImgRes = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.my_common_img_tv, this);
        mText = view.findViewById(R.id.common_img_tv);
        mImg = view.findViewById(R.id.common_img);
        mUnReaderView = view.findViewById(R.id.common_unReaderView);
        mText.setText(mTextString);
        mImg.setImageResource(mImgRes);
    }

    public void setImg(int redId) {
        mImg.setImageResource(redId);
    }

    /**
     * A null or empty textString hides the entire view, not just the label. Otherwise the view is
     * made visible and the label updated.
     */
    public void setText(String textString) {
        if (TextUtils.isEmpty(textString)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            mText.setText(textString);
        }
    }

    /**
     * The badge shows only when isShowReader is true and unReadNum is above zero. Over 99 shows
     * 99+ on unread_nummore_bg. From 10 to 99 the number uses the same wider background, and 1 to
     * 9 use unread_num_bg. For example, 150 gives 99+, 42 gives 42 wide, and 9 gives 9 on the
     * smaller background.
     */
    public void isShowUnReaderView(boolean isShowReader, int unReadNum) {
        if (isShowReader) {
            if (unReadNum <= 0) {
                mUnReaderView.setVisibility(GONE);
            } else {
                mUnReaderView.setVisibility(VISIBLE);
                if (unReadNum > 99) {
                    mUnReaderView.setBackgroundResource(R.drawable.unread_nummore_bg);
                    mUnReaderView.setText("99+");
                } else if (unReadNum >= 10) {
                    mUnReaderView.setBackgroundResource(R.drawable.unread_nummore_bg);
                    mUnReaderView.setText("" + unReadNum);
                } else {
                    mUnReaderView.setBackgroundResource(R.drawable.unread_num_bg);
                    mUnReaderView.setText("" + unReadNum);
                }
            }
        }else {
            mUnReaderView.setVisibility(GONE);
        }
    }
}
