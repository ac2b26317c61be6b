/*
 * A SmartRefreshLayout refresh header built on InternalAbstract, drawing the same icon, left label
 * and right label row as the plain header and footer views, but with its own layout and styleable.
 * Construction inflates the layout and applies the XML icon and right text. Afterwards setData
 * controls the labels and the visibility of icon and right label. The state callback changes
 * nothing for any state, so the row looks the same while pulling, refreshing or finishing.
 */
package com.renmevex.shihuituan.common.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renmevex.shihuituan.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import java.text.DateFormat;

public class MyHeaderFooterView extends InternalAbstract implements RefreshHeader {

    public static final int ID_TEXT_UPDATE = R.id.srl_classics_update;
    public static String REFRESH_HEADER_PULLING;
    public static String REFRESH_HEADER_REFRESHING;
    public static String REFRESH_HEADER_LOADING;
    public static String REFRESH_HEADER_RELEASE;
    public static String REFRESH_HEADER_FINISH;
    public static String REFRESH_HEADER_FAILED;
    public static String REFRESH_HEADER_UPDATE;
    public static String REFRESH_HEADER_SECONDARY;

    protected SharedPreferences mShared;
    protected String mTextPulling;
    protected String mTextRelease;
    protected String mTextLoading;
    protected String mTextRefreshing;
    protected String mTextUpdate;
    protected String mTextSecondary;
    protected String mTextFinish;
    protected String mTextFailed;
    protected DateFormat mLastUpdateFormat;
    protected boolean mEnableLastTime = true;

    private View rootView;
    private ImageView mLeftImg;
    private TextView mLeftTv, mRightTv;

    /**
     * All setup happens here. The one- and two-argument constructors reach it with null attrs and
     * style 0.
     */
    public MyHeaderFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // View.inflate with this as root returns this view itself, so rootView and this are the
        // same object for the lookups below.
        rootView = View.inflate(context, R.layout.layout_my_header_footer_view, this);
        mLeftImg = rootView.findViewById(R.id.common_header_footerImg);
        mLeftTv = rootView.findViewById(R.id.common_header_footerLeftTv);
        mRightTv = rootView.findViewById(R.id.common_header_footerNextRightTv);

        // This styleable is read from index 0: index 0 is the icon drawable and index 1 the right
        // text. The other row views read indices 1 and 2 of a different styleable instead.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyHeaderFooterView);
        Drawable mImgDrawable = ta.getDrawable(0);
        String nextString = ta.getString(1);
        if (mImgDrawable != null) {
            mLeftImg.setImageDrawable(mImgDrawable);
        }
        if (!TextUtils.isEmpty(nextString)) {
            mRightTv.setText(nextString);
        }
        // Recycling comes after the last attribute read; nothing reads from ta past this point.
        ta.recycle();
    }

    public MyHeaderFooterView(Context context) {
        this(context, null);
    }

    public MyHeaderFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            default:
                break;
        }
    }

    /**
     * Same rules as the plain row views: an empty leftString keeps the old left text, and
     * nextString alone decides whether icon and right label appear. For example, setData("Today",
     * "") sets Today and hides both.
     */
    public void setData(String leftString, String nextString) {
        if (!TextUtils.isEmpty(leftString)) {
            mLeftTv.setText(leftString);
        }
        if (TextUtils.isEmpty(nextString)) {
            mLeftImg.setVisibility(GONE);
            mRightTv.setVisibility(GONE);
        } else {
            mLeftImg.setVisibility(VISIBLE);
            mRightTv.setVisibility(VISIBLE);

            mRightTv.setText(nextString);
        }
    }
}
