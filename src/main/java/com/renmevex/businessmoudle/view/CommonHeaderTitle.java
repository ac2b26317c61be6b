/*
 * Reusable top bar with a title, an optional back arrow, right text, right image and bottom line,
 * all configured from XML attributes. The constructor reads the styleable attributes, inflates the
 * header layout into itself, and sets the visibility and text of each part once. Clicks on the
 * three interactive parts go through onClick to an optional OnHeaderClickListener. With no
 * listener, back closes the host activity and hides the keyboard, while the right-side clicks do
 * nothing. setTitle and setHeadText later change the title but handle empty text differently.
 */
package com.renmevex.businessmoudle.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.R;

@NBSInstrumented
public class CommonHeaderTitle extends ConstraintLayout implements View.OnClickListener {

    private TextView mTitleTv;
    private TextView mRightTv;
    private Context mContext;
    private OnHeaderClickListener mClickListener;
    private ImageView mBackImg;
    private ImageView mRightImg;
    private View mLineView;

    public CommonHeaderTitle(Context context) {
        this(context, null);
    }

    public CommonHeaderTitle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeaderTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The super constructor has already applied XML attributes, so this white background
        // replaces any background given there.
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderTitle);
        String title = array.getString(R.styleable.CommonHeaderTitle_headertext);
        // All three boolean flags default to false, so the back arrow, right image and line stay
        // hidden unless the XML turns them on. The right text colour falls back to color_FF333333.
        boolean isback = array.getBoolean(R.styleable.CommonHeaderTitle_isNeedBack, false);
        boolean isline = array.getBoolean(R.styleable.CommonHeaderTitle_isShowLine, false);
        boolean isShowRightImg = array.getBoolean(R.styleable.CommonHeaderTitle_showRightImg, false);
        String rightTvText=array.getString(R.styleable.CommonHeaderTitle_rightText);
        int rightTvColor=array.getColor(R.styleable.CommonHeaderTitle_rightTextColor,getResources().getColor(R.color.color_FF333333));
        array.recycle();

        View root = LayoutInflater.from(context).inflate(R.layout.common_header_view, this);
        mTitleTv = root.findViewById(R.id.common_headerView_title);
        mRightTv = root.findViewById(R.id.common_headerView_rightTv);
        mBackImg = root.findViewById(R.id.common_headerView_back);
        mRightImg = root.findViewById(R.id.common_right_img);
        mLineView = root.findViewById(R.id.common_headerView_line);

        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }

        // The right text is shown only when the attribute has text; an absent or empty value keeps
        // it gone.
        if (TextUtils.isEmpty(rightTvText)){
            mRightTv.setVisibility(GONE);
        }else {
            mRightTv.setVisibility(VISIBLE);
            mRightTv.setText(rightTvText);
            mRightTv.setTextColor(rightTvColor);
        }

        if (isback) {
            mBackImg.setVisibility(VISIBLE);
        } else {
            mBackImg.setVisibility(GONE);
        }

        if (isShowRightImg) {
            mRightImg.setVisibility(VISIBLE);
        } else {
            mRightImg.setVisibility(GONE);
        }

        if (isline) {
            mLineView.setVisibility(VISIBLE);
        } else {
            mLineView.setVisibility(GONE);
        }

        mBackImg.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
        mRightImg.setOnClickListener(this);

    }

    /**
     * An empty or null title hides the entire header, not just the label, and any non-empty title
     * makes it visible again.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            mTitleTv.setText(title);
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, wrapped in the NBS enter and exit hooks. Any other id is
        // ignored.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.common_headerView_back) {
            onBack();
        } else if (v.getId() == R.id.common_headerView_rightTv) {
            onRightTvClick();
        } else if (v.getId() == R.id.common_right_img) {
            onRightImgClick();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onRightImgClick() {
        if (mClickListener == null) {
            return;
        }
        mClickListener.onRightImgClick();
    }

    private void onRightTvClick() {
        if (mClickListener == null) {
            return;
        }
        mClickListener.onRightTextClick();
    }

    public void setBackVisible(boolean visible) {
        if (visible) {
            mBackImg.setVisibility(VISIBLE);
        } else {
            mBackImg.setVisibility(GONE);
        }
    }


    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.mClickListener = onHeaderClickListener;
    }

    private void onBack() {
        if (mClickListener == null) {
            // The cast requires this view to sit in an Activity context. Once a listener is set it
            // replaces this default entirely, and the activity is not finished.
            Activity activity = (Activity) mContext;
            activity.finish();
            hideSoftInput();
        } else {
            mClickListener.onBackClick();
        }
    }

    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) ((Activity) mContext).getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, and in that case the
        // keyboard is left as it is.
        View v = ((Activity) mContext).getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Unlike setTitle, this ignores empty text and never changes the header's visibility.
     */
    public void setHeadText(String txt) {
        if (mTitleTv == null) {
            return;
        }
        if (!TextUtils.isEmpty(txt)) {
            mTitleTv.setText(txt);
        }
    }

    /**
     * Implementers must handle all three callbacks, and onBackClick fully replaces the default
     * finish behaviour.
     */
    public interface OnHeaderClickListener {
        void onBackClick();

        void onRightTextClick();

        void onRightImgClick();
    }

}
