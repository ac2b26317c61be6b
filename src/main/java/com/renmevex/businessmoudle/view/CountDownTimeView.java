/*
 * Counts down whole seconds on the main thread and shows hours, minutes and seconds as two digits
 * each across six TextViews inflated from a layout. setTime sets the remaining seconds, and start
 * posts a tick every second that decrements and redraws. When the count reaches zero it clears the
 * running flag and calls onFisnish once. Detaching removes the pending tick; reattaching subtracts
 * the time spent detached and resumes ticking.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renmevex.businessmoudle.R;

/**
 * 时:分:秒 倒计时，每位数字一个 TextView（contentLayout 指定布局，默认 view_count_down_time），
 * 到 0 时回调 CountDownListener
 */
public class CountDownTimeView extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The order is hour tens, hour units, minute tens, minute units, second tens, second units,
     * matching the ids in the constructor. An id missing from the layout leaves null, which
     * setDigits and enable skip.
     */
    private final TextView[] mDigits = new TextView[6];
    private long mRemainSeconds;
    private CountDownListener mCountDownListener;
    private boolean mRunning;
    private long mDetachedAt;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The first tick runs one second after start. setTime(0, 0, 5) reaches 0 after five
            // ticks, and the sixth tick, six seconds after start, calls onFisnish and posts
            // nothing more.
            if (mRemainSeconds <= 0) {
                mRunning = false;
                showTime();
                if (mCountDownListener != null) {
                    mCountDownListener.onFisnish();
                }
                return;
            }
            mRemainSeconds--;
            showTime();
            mHandler.postDelayed(this, 1000);
        }
    };

    public CountDownTimeView(Context context) {
        this(context, null);
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimeView);
        int layout = a.getResourceId(R.styleable.CountDownTimeView_contentLayout, R.layout.view_count_down_time);
        a.recycle();
        LayoutInflater.from(context).inflate(layout, this);
        int[] ids = {R.id.tv_hour_decade, R.id.tv_hour_unit, R.id.tv_min_decade, R.id.tv_min_unit,
                R.id.tv_sec_decade, R.id.tv_sec_unit};
        for (int i = 0; i < ids.length; i++) {
            mDigits[i] = findViewById(ids[i]);
        }
    }

    public void setTime(int hour, int min, int second) {
        // Long arithmetic stops hour * 3600 from overflowing int, and a negative total is clamped
        // to 0.
        mRemainSeconds = Math.max(0, hour * 3600L + min * 60L + second);
        showTime();
    }

    public void start() {
        mRunning = true;
        mDetachedAt = 0;
        // Removing first means calling start again restarts the one-second wait and never leaves
        // two ticks running.
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 1000);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            // mDetachedAt is 0 when there has been no detach since start, so there is nothing to
            // subtract.
            if (mDetachedAt > 0) {
                // Only whole seconds spent detached are subtracted. For example, 100 s left and
                // 7.8 s detached gives 93, and the count does not go below 0.
                mRemainSeconds = Math.max(0, mRemainSeconds - (SystemClock.elapsedRealtime() - mDetachedAt) / 1000);
                showTime();
            }
            mHandler.removeCallbacks(mTick);
            mHandler.postDelayed(mTick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        // elapsedRealtime keeps counting during deep sleep, so the gap measured on reattach
        // includes time the device slept.
        mDetachedAt = SystemClock.elapsedRealtime();
        super.onDetachedFromWindow();
    }

    /**
     * true：进行中（红底），false：未开始（灰底）
     */
    public void enable(boolean enable) {
        // Only the digit backgrounds change. The countdown is not started or stopped.
        for (TextView digit : mDigits) {
            if (digit != null) {
                digit.setBackgroundResource(enable ? R.drawable.countdown_red_bg : R.drawable.countdown_gray_bg);
            }
        }
    }

    public void setCountDownListener(CountDownListener listener) {
        this.mCountDownListener = listener;
    }

    private void showTime() {
        // 3725 s gives 1 h, 2 min and 5 s, shown as 01:02:05. Hours above 99 do not fit two
        // digits: 120 h shows "12" in the first TextView.
        long hour = mRemainSeconds / 3600;
        long min = mRemainSeconds % 3600 / 60;
        long second = mRemainSeconds % 60;
        setDigits(0, hour);
        setDigits(2, min);
        setDigits(4, second);
    }

    private void setDigits(int index, long value) {
        if (mDigits[index] != null) {
            mDigits[index].setText(String.valueOf(value / 10));
        }
        if (mDigits[index + 1] != null) {
            mDigits[index + 1].setText(String.valueOf(value % 10));
        }
    }

    public interface CountDownListener {
        void onFisnish();
    }
}
