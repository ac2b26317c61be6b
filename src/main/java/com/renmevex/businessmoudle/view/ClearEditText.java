/*
 * Single-line text field that shows a clear icon on its right while it holds text and wipes the
 * text when that icon is tapped. The icon is the right compound drawable, taken from XML or a
 * default. setClearIconVisible swaps it in and out as the text and focus change. Releasing a tap
 * on the icon clears the text and notifies an optional delete listener, and a static helper builds
 * a shake animation.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.R;

/**
 * 可以删除的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener,
        TextWatcher {


    private Drawable mClearDrawable;

    public ClearEditText(Context context) {

        this(context, null);

    }

    public ClearEditText(Context context, AttributeSet attrs) {

        // System base EditText's style

        this(context, attrs, android.R.attr.editTextStyle);

    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        init();

    }

    /**
     * Initialize
     */

    private void init() {


        setMaxLines(1);
        setSingleLine();

        // Index 2 is the right-hand compound drawable, so an icon set in XML takes the place of
        // the default.
        mClearDrawable = getCompoundDrawables()[2];

        if (mClearDrawable == null) {

            mClearDrawable = getResources().getDrawable(R.drawable.zx_ic_delete);

        }

        // The width is fixed at 14dp, while the height stays at the drawable's own height.
        mClearDrawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 14), mClearDrawable.getIntrinsicHeight());

        setClearIconVisible(false);

        setOnFocusChangeListener(this);

        addTextChangedListener(this);

    }

    /**
     * Only replaces the stored icon. What is on screen changes at the next setClearIconVisible
     * call, for example on the next edit.
     */
    public void setClearDrawable(Drawable drawable) {
        mClearDrawable = drawable;
        mClearDrawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 14), DisplayUtil.dip2px(getContext(), 14));
    }

    @Override

    public boolean onTouchEvent(MotionEvent event) {

        // A non-null right drawable means the icon is currently shown, so taps are ignored while
        // it is hidden.
        if (getCompoundDrawables()[2] != null) {

            if (event.getAction() == MotionEvent.ACTION_UP) {

                // The hit zone is a strip that ends at the right padding and is as wide as the
                // icon's intrinsic width. With width 300, right padding 20 and intrinsic width 42,
                // a release at x between 238 and 280 clears the text. Clearing fires
                // onTextChanged, which hides the icon.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())

                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    this.setText("");
                    if (listener != null) {
                        listener.deleteClick();
                    }


                }

            }

        }

        return super.onTouchEvent(event);

    }

    @Override

    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {

            setClearIconVisible(getText().length() > 0);

        } else {

            setClearIconVisible(false);

        }

    }

    protected void setClearIconVisible(boolean visible) {

        Drawable right = visible ? mClearDrawable : null;

        setCompoundDrawables(getCompoundDrawables()[0],

                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);

    }

    @Override

    public void onTextChanged(CharSequence s, int start, int count, int after) {

        // The icon shows whenever the text is non-empty, even without focus. onFocusChange hides
        // it when focus leaves.
        setClearIconVisible(s.length() > 0);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置晃动动画
     */

    public void setShakeAnimation() {

        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 1秒钟内晃动多少下
     */

    public static Animation shakeAnimation(int counts) {

        Animation

                translateAnimation = new TranslateAnimation(0, 10, 0, 0);

        // CycleInterpolator repeats the 0 to 10 pixel shift counts times within the 1000 ms. For
        // example, counts 5 gives five swings of 200 ms each.
        translateAnimation.setInterpolator(new CycleInterpolator(counts));

        translateAnimation.setDuration(1000);

        return translateAnimation;

    }

    private OnDeleteClickListener listener;

    public interface OnDeleteClickListener {
        void deleteClick();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }
}
