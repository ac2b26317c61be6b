/*
 * Header strip for the detail page's flash sale: updateView maps one of four state codes to a
 * status label and a countdown prefix, and updateStyleText writes the start time, label and
 * colors. While the sale is not finished, the countdown row is shown and SpikeCountDownView gets
 * the remaining time. In the finished state, the row is hidden and the text uses color_888888. A
 * CountDownSpikeFinishMsg subscriber created with each instance also destroys the countdown and
 * hides the row when a finish message arrives. These codes differ from SpikeSellStateView's, where
 * 4 means sold out.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.CountDownSpikeFinishMsg;
import com.renmevex.shihuituan.R;

/**
 * Description :  详情页面秒杀状态
 */
public class SpikeTopSellStateView extends RelativeLayout {

    public static final int SELL_STATE_COMING_START = 1; //即将开始
    public static final int SELL_STATE_RUSH_TO_BUY = 2; //抢购中
    public static final int SELL_STATE_CRAZY_BUY = 3; //疯抢中
    public static final int SELL_STATE_FINISHED = 4;//已结束

    private TextView mSpikeTimeTv;
    private TextView mSpikeSellStateTv;
    private TextView mSpikeCountdownStateTv;
    private SpikeCountDownView mSpikeCountdownView;

    private LinearLayout mSpikeCountdownLayout;

    public SpikeTopSellStateView(Context context) {
        this(context, null);
    }

    public SpikeTopSellStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpikeTopSellStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.spike_top_sell_state_layout, this);
        mSpikeTimeTv = view.findViewById(R.id.spike_top_time);
        mSpikeSellStateTv = view.findViewById(R.id.spike_top_sellState);
        mSpikeCountdownStateTv = view.findViewById(R.id.spike_top_countDownState);
        mSpikeCountdownView = view.findViewById(R.id.spike_countdownView);
        mSpikeCountdownLayout = view.findViewById(R.id.spike_countdown_layout);
    }

    //选择状态
    public void updateView(int sellState, String time, long countDownTime) {
        // A code outside 1 to 4 matches no case and leaves the view unchanged; the finished state
        // passes an empty prefix, which updateStyleText never reads in that branch.
        switch (sellState) {
            case SELL_STATE_COMING_START:
                updateStyleText(false, "即将开始", "距开始", time, countDownTime);
                break;
            case SELL_STATE_RUSH_TO_BUY: //抢购中

                updateStyleText(false, "抢购中", "距结束", time, countDownTime);
                break;
            case SELL_STATE_CRAZY_BUY: //疯抢中
                updateStyleText(false, "疯抢中", "距结束", time, countDownTime);
                break;
            case SELL_STATE_FINISHED: //已结束
                updateStyleText(true, "已结束", "", time, countDownTime);
                break;
        }
    }

    private void updateStyleText(boolean isFinished, String sellStateStr, String timeStr, String time, long countDownTime) {

        if (!TextUtils.isEmpty(time)) {
            // The time string is parsed with the pattern yyyy/MM/dd HH:mm:ss and shown as hour and
            // minute, so it is expected in that format.
            mSpikeTimeTv.setText(TimeUtils.getHourMinute(time, "yyyy/MM/dd HH:mm:ss"));
        }

        if (!TextUtils.isEmpty(sellStateStr)) {
            mSpikeSellStateTv.setText(sellStateStr);
        }
        if (isFinished) {
            mSpikeCountdownLayout.setVisibility(GONE);
            mSpikeTimeTv.setTextColor(getResources().getColor(R.color.color_888888));
            mSpikeSellStateTv.setTextColor(getResources().getColor(R.color.color_888888));
        } else {
            if (!TextUtils.isEmpty(timeStr)) {
                mSpikeCountdownStateTv.setText(timeStr);
            }
            mSpikeCountdownLayout.setVisibility(VISIBLE);
            mSpikeTimeTv.setTextColor(getResources().getColor(R.color.color_111111));
            mSpikeSellStateTv.setTextColor(getResources().getColor(R.color.color_111111));
            // countDownTime reaches SpikeCountDownView only in this branch; the finished branch
            // hides the row without calling setData.
            mSpikeCountdownView.setData(countDownTime);
        }
    }



    /**
     * The field initializer runs before the constructor body, so subscribe happens while the child
     * views are still null; that is why the handler and onDestroyCountdown check for null. The
     * handler does not check which countdown sent the message.
     */
    EventHub.Subscriber countDownFinishMsg = new EventHub.Subscriber<CountDownSpikeFinishMsg>() {
        @Override
        public void onPublish(CountDownSpikeFinishMsg message) {
            if (message == null) {
                return;
            }
            if(message.isFinish){
                onDestroyCountdown();
                if(mSpikeCountdownLayout == null){
                    return;
                }
                mSpikeCountdownLayout.setVisibility(GONE);
            }
        }
    }.subsribe();

    /**
     * 销毁定时器
     */
    public void onDestroyCountdown() {
        // Returns quietly while the countdown view has not been found yet, as when a finish
        // message arrives during construction.
        if(mSpikeCountdownView == null){
            return;
        }
        mSpikeCountdownView.destroy();
    }
}
