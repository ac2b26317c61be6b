/*
 * Runs a one-second hour, minute and second countdown in its own layout and publishes a
 * CountDownSpikeFinishMsg when it ends. setData cancels any running timer and starts a new one.
 * Ticks reach dealData through a weakly held view. destroy stops the timer, and the owner should
 * call it when the view is removed, because the timer otherwise runs to its end.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.event.msg.CountDownSpikeFinishMsg;
import com.renmevex.shihuituan.R;

import java.lang.ref.WeakReference;

public class SpikeCountDownView extends LinearLayout {

    /**
     * At most one timer runs per view. It is replaced in setData and dropped in destroy.
     */
    private CountDownTimer countDownTimer;
    private TextView mHourTv;
    private TextView mMinuteTv;
    private TextView mSecondTv;

    public SpikeCountDownView(Context context) {
        this(context, null);
    }

    public SpikeCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpikeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.spike_countdown_layout, this);
        mHourTv = root.findViewById(R.id.time_hourTv);
        mMinuteTv = root.findViewById(R.id.time_minuteTv);
        mSecondTv = root.findViewById(R.id.time_secondTv);
    }

    /**
     * time is in milliseconds. Cancelling first matters when setData is called again. For example,
     * setData(60000) followed by setData(30000) leaves only the 30-second timer writing to the
     * TextViews, and only that timer publishes the finish message.
     */
    public void setData(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new SpikeCountDownView.MyCountDownTimer(this, time, 1000);
        countDownTimer.start();
    }

    private void countDownFinish() {
        new CountDownSpikeFinishMsg(true).publish();
    }

    /**
     * Calls after the first do nothing. The TextViews keep the values from the last tick.
     */
    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reads elements 1 to 3 of the formatted array as hour, minute and second. Element 0 is
     * ignored.
     */
    private void dealData(long longVal) {
        String[] strings = TimeUtils.formatData(longVal);
        mHourTv.setText(strings[1]);
        mMinuteTv.setText(strings[2]);
        mSecondTv.setText(strings[3]);
    }

    /**
     * Static, so it holds no hidden reference to the view. The weak reference lets the view be
     * collected while the timer still runs, and later callbacks then return early.
     */
    public static class MyCountDownTimer extends CountDownTimer {

        private final WeakReference<SpikeCountDownView> weakReference;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        MyCountDownTimer(SpikeCountDownView view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick re-reads the reference, because the view may have been collected since the
            // previous tick.
            SpikeCountDownView view = weakReference.get();
            if (view == null) return;
            view.dealData(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // A finish that arrives after the view is collected publishes no message.
            SpikeCountDownView view = weakReference.get();
            if (view == null) return;
            view.countDownFinish();
        }
    }
}
