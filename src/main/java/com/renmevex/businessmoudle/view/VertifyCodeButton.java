/*
 * Verification-code button with a countdown. start() disables it and runs mTick, which shows the
 * remaining seconds and reposts itself every second on the main thread. When the count reaches
 * zero, the button is enabled again with the retry text. Detaching removes any pending tick.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.renmevex.businessmoudle.R;

/**
 * 获取短信验证码按钮：start() 后 60 秒内不可点，显示剩余秒数，结束后可重新获取
 */
public class VertifyCodeButton extends AppCompatTextView {
    public static final int COUNT_DOWN_SECONDS = 60;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mSeconds;

    /**
     * Shows mSeconds before decrementing it, so the text runs 60, 59, … 1 about a second apart.
     * The run after 1 is shown restores the button, roughly 60 s after start.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mSeconds <= 0) {
                setEnabled(true);
                setText(R.string.vertify_code_retry);
                return;
            }
            setText(getContext().getString(R.string.vertify_code_countdown, mSeconds));
            mSeconds--;
            mHandler.postDelayed(this, 1000);
        }
    };

    public VertifyCodeButton(Context context) {
        this(context, null);
    }

    public VertifyCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public VertifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default text only when the layout supplied none.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.vertify_code_get);
        }
    }

    /**
     * Each call replaces the view's click listener with one that forwards to the no-argument
     * callback.
     */
    public void setOnClickListener(final VertifyCodeButtonListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    public void start() {
        // Removing the pending tick first keeps repeated start() calls from running two countdowns
        // at once.
        mHandler.removeCallbacks(mTick);
        mSeconds = COUNT_DOWN_SECONDS;
        setEnabled(false);
        // The first tick runs right away on the calling thread, so 60 appears immediately; call it
        // from the UI thread.
        mTick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A countdown cut short here does not resume by itself, and the button stays disabled
        // until start() runs again.
        mHandler.removeCallbacks(mTick);
    }

    public interface VertifyCodeButtonListener {
        void onClick();
    }
}
