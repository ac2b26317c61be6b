/*
 * Shows a live hour, minute and second countdown inside an inflated layout and announces when it
 * ends. setData stops any running timer and starts a new one that ticks every second. Each tick
 * passes the remaining milliseconds to dealData, which splits them with TimeUtils.formatData into
 * the three TextViews. The finish callback publishes a CountDownTimeFinishMsg. The timer keeps
 * running until it is cancelled, so the owner should call destroy when the view goes away.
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
 * @Description 商品详情的时间轴
 */
public class ProductDetailTimeView extends LinearLayout {

    /**
     * Holds at most one running timer. Both setData and destroy cancel it before it is replaced or
     * dropped.
     */
    private CountDownTimer countDownTimer;
    private TextView mHourTv;
    private TextView mMinuteTv;
    private TextView mSecondTv;

    public ProductDetailTimeView(Context context) {
        this(context, null);
    }

    public ProductDetailTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.product_detail_countdown_layout, this);
        mHourTv = root.findViewById(R.id.time_hourTv);
        mMinuteTv = root.findViewById(R.id.time_minuteTv);
        mSecondTv = root.findViewById(R.id.time_secondTv);
    }

    /**
     * time is the remaining duration in milliseconds, counted down in 1000 ms steps. For example,
     * 90500 gives ticks at about 90500, 89500 and so on, then onFinish. Calling destroy first
     * stops an older timer, so two timers never write into the same TextViews or publish two
     * finish messages.
     */
    public void setData(long time) {
        destroy();
        countDownTimer = new MyCountDownTimer(this, time, 1000);
        countDownTimer.start();
    }

    private void countDownFinish() {
        new CountDownTimeFinishMsg(true).publish();
    }

    /**
     * Can be called any number of times, because the null check makes later calls do nothing.
     * After it runs, no tick or finish message comes from this view until setData is called again.
     */
    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only elements 1, 2 and 3 of the formatted array are shown, as hour, minute and second.
     * Element 0 is not read here.
     */
    private void dealData(long longVal) {
        String[] strings = TimeUtils.formatData(longVal);
        mHourTv.setText(strings[1]);
        mMinuteTv.setText(strings[2]);
        mSecondTv.setText(strings[3]);
    }

    /**
     * Static, and holds the view only through a weak reference, so a pending timer does not keep
     * the view reachable. Callbacks that arrive after the view is collected do nothing.
     */
    public static class MyCountDownTimer extends CountDownTimer {

        private final WeakReference<ProductDetailTimeView> weakReference;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        MyCountDownTimer(ProductDetailTimeView view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ProductDetailTimeView view = weakReference.get();
            if (view == null) return;
            view.dealData(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            ProductDetailTimeView view = weakReference.get();
            if (view == null) return;
            view.countDownFinish();
        }
    }
}
