/*
 * Flash-sale buy button with four states: updateView takes one of the SELL_STATE constants,
 * enables the view only for coming-soon and buy-now, and calls updateStyleText to choose which of
 * two TextViews is shown and what it says. The buy-now state uses the second TextView, while the
 * other three use the first and also set its background drawable. Clicks go to the single
 * ISellStateClickener registered through setSellStateListener.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.shihuituan.R;

/**
 * Description : 秒杀卖光状态文案
 */
public class SpikeSellStateView extends FrameLayout {

    public static final int SELL_STATE_COMING_START = 1; //即将开始
    public static final int SELL_STATE_RIGHT_NOW_BUY = 2; //立即购买
    public static final int SELL_STATE_FINISHED = 3;//已结束
    public static final int SELL_STATE_SOLD_OUT = 4; //卖光了

    private TextView mSellStateTv;
    private TextView mSellStateIngTv;

    //购买按钮点击回调
    private ISellStateClickener mListener;

    /**
     * A null listener is ignored, so once a listener is set this method cannot clear it.
     */
    public void setSellStateListener(ISellStateClickener listener) {
        if (null == listener) {
            return;
        }
        mListener = listener;
    }

    public SpikeSellStateView(Context context) {
        this(context, null);
    }

    public SpikeSellStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpikeSellStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout and returns this view, so the click
        // listener below sits on SpikeSellStateView itself, and a view disabled by updateView does
        // not fire it.
        View view = LayoutInflater.from(context).inflate(R.layout.spike_sell_state_layout, this);
        mSellStateTv = view.findViewById(R.id.spike_sell_state_tv);
        mSellStateIngTv = view.findViewById(R.id.spike_sell_state_ing);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every path out of onClick, including the early return when no listener is set,
                // pairs the enter call with an exit call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mListener.onSellStateClickener();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    //选择状态
    public void updateView(int sellState) {
        // A value outside 1 to 4 is disabled here and matches no case below, so the text and
        // visibility stay as they were.
        if (sellState == SELL_STATE_RIGHT_NOW_BUY || sellState == SELL_STATE_COMING_START) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
        switch (sellState) {
            case SELL_STATE_COMING_START:
                updateStyleText(false, "即将开始");
                mSellStateTv.setBackgroundResource(R.drawable.spike_start_bg_shape);

                break;
            case SELL_STATE_RIGHT_NOW_BUY:
                // No background is set, since updateStyleText with true shows the other TextView.
                updateStyleText(true, "马上抢");
                break;
            case SELL_STATE_FINISHED:
                updateStyleText(false, "已结束");
                mSellStateTv.setBackgroundResource(R.drawable.spike_sell_state_bg_shape);
                break;
            case SELL_STATE_SOLD_OUT:
                updateStyleText(false, "已售罄");
                mSellStateTv.setBackgroundResource(R.drawable.spike_sell_state_bg_shape);
                break;
        }
    }

    //默认文案样式
    private void updateStyleText(boolean isIngState, String sellStateStr) {
        if (isIngState) {
            mSellStateTv.setVisibility(GONE);
            mSellStateIngTv.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(sellStateStr)) {
                mSellStateIngTv.setText(sellStateStr);
            }
        } else {
            mSellStateTv.setVisibility(VISIBLE);
            mSellStateIngTv.setVisibility(GONE);
            if (!TextUtils.isEmpty(sellStateStr)) {
                mSellStateTv.setText(sellStateStr);
            }
            // The color follows the label text, not the state code: only a label containing 即将开始
            // gets color_FF6AB217, and every other label on this TextView gets color_FFFFFF.
            if (!TextUtils.isEmpty(sellStateStr) && sellStateStr.contains("即将开始")) {
                mSellStateTv.setTextColor(getResources().getColor(R.color.color_FF6AB217));
            } else {
                mSellStateTv.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            }

        }
    }

    //点击监听
    public interface ISellStateClickener {
        void onSellStateClickener();
    }
}
