/*
 * A layout that consumes every touch and logs each finger going down and up. It opens the network
 * switch dialog when a gesture lasts more than ten seconds, measured from the first finger down to
 * the last finger up.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.shihuituan.common.utils.DialogUtils;

public class CustomButtonLy extends RelativeLayout {
    private final Context context;
    private static final String TAG = "CustomButtonLy";

    public CustomButtonLy(Context context) {
        this(context, null);
    }

    public CustomButtonLy(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomButtonLy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Wall-clock time of the most recent ACTION_DOWN. ACTION_UP reads it to measure how long the
     * whole gesture lasted.
     */
    private long firstTouchTime ;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // For ACTION_DOWN the action index is always 0, so this log always names the first
                // finger.
                int p = event.getActionIndex();
                Logger.e(TAG, "第" + (p + 1) + "个手指按下");
                // Uses System.currentTimeMillis, so a change to the device clock during a press
                // alters the measured duration.
                firstTouchTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                int pIndex = event.getActionIndex();
                Logger.e(TAG, "第" + (pIndex + 1) + "个手指按下");
                break;

            case MotionEvent.ACTION_POINTER_UP:
                int pId = event.getActionIndex();
                Logger.e(TAG, "第" + (pId + 1) + "个手指抬起");
                break;

            case MotionEvent.ACTION_UP:
                Logger.e(TAG, "最后1个手指抬起");
                // A press held longer than 10 seconds opens the network switch dialog
                if (System.currentTimeMillis() - firstTouchTime > 10 * 1000) {
                    DialogUtils.showSwitchNetDialog(context);
                }
                break;
            default:
                break;
        }
        // Returning true claims every event, so this view keeps receiving the gesture through to
        // ACTION_UP, where the duration is checked.
        return true;
    }
}
