/*
 * Counts down a flash sale as hours, minutes and seconds and announces when it ends. setData
 * cancels any running timer and starts a MyCountDownTimer that passes the remaining milliseconds
 * to dealData once per second. When the timer finishes, countDownFinish publishes a
 * CountDownTimeFinishMsg. destroy cancels the timer and is also called at the start of each
 * setData, so at most one timer runs per view.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.event.msg.CountDownTimeFinishMsg;
import com.renmevex.shihuituan.R;

import java.lang.ref.WeakReference;

/**
 * Description: 秒杀时间显示
 */
public class ProductDetailSpikeTimeView extends LinearLayout {
    private TextView mHourTv;
    private TextView mMinuteTv;
    private TextView mSecondTv;
    private CountDownTimer countDownTimer;

    public ProductDetailSpikeTimeView(Context context) {
        this(context, null);
    }

    public ProductDetailSpikeTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailSpikeTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_spike_countdown_layout, this);

        mHourTv = view.findViewById(R.id.spike_time_hourTv);
        mMinuteTv = view.findViewById(R.id.spike_time_minuteTv);
        mSecondTv = view.findViewById(R.id.spike_time_secondTv);
    }

    /**
     * time is the remaining duration in milliseconds, and ticks arrive every 1000 ms. Calling
     * destroy first means a second setData replaces the countdown instead of running two timers
     * that write to the same text views.
     */
    public void setData(long time) {
        destroy();
        countDownTimer = new MyCountDownTimer(this, time, 1000);
        countDownTimer.start();
    }

    private void countDownFinish() {
        // Published with true when the countdown ends; the displayed digits are not reset here.
        new CountDownTimeFinishMsg(true).publish();
    }

    /**
     * Does nothing when no timer runs; after a cancel no further onTick or onFinish arrives, so
     * the digits stop where they were.
     */
    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 显示数据
     * @param timeStr 时间字符串
     */
    public void showTime(String timeStr) {
        String[] times = TimeUtils.formatDataHMS(timeStr);

        mHourTv.setText(times[0]);
        mMinuteTv.setText(times[1]);
        mSecondTv.setText(times[2]);
    }

    /**
     * 处理数据
     *
     * @param time 毫秒
     */
    private void dealData(long time) {
        // Elements 1, 2 and 3 of the array from TimeUtils.formatData fill hour, minute and second;
        // element 0 is not displayed.
        String[] times = TimeUtils.formatData(time);

        mHourTv.setText(times[1]);
        mMinuteTv.setText(times[2]);
        mSecondTv.setText(times[3]);
    }

    /**
     * Static, so it holds no implicit reference to the view. The WeakReference lets the view be
     * collected while the timer runs, after which ticks and finish do nothing.
     */
    public static class MyCountDownTimer extends CountDownTimer {
        private final WeakReference<ProductDetailSpikeTimeView> weakReference;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         */
        MyCountDownTimer(ProductDetailSpikeTimeView spikeTimeView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

            weakReference = new WeakReference<>(spikeTimeView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ProductDetailSpikeTimeView spikeTimeView = weakReference.get();

            if (spikeTimeView != null) {
                spikeTimeView.dealData(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            ProductDetailSpikeTimeView spikeTimeView = weakReference.get();

            if (spikeTimeView != null) {
                spikeTimeView.countDownFinish();
            }
        }
    }
}
