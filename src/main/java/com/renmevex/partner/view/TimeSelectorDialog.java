/*
 * Builds and shows a date-and-time wheel picker that starts at the given date, in a custom layout
 * whose finish and cancel texts control it. The selectable range runs from a fixed earliest date
 * to the later of now and the given date, so a future date stays reachable. The picker is kept in
 * a static field that the button handlers read and that is cleared when that same picker is
 * dismissed. The chosen time reaches the caller only through the OnTimeSelectListener passed in.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.partner.R;

import java.util.Calendar;
import java.util.Date;

public class TimeSelectorDialog {
    /**
     * Shared by every call. The button handlers read this field rather than a local, and onDismiss
     * clears it only if it still holds the picker it was registered on.
     */
    private static TimePickerView pvCustomTime;
    /**
     * date must be non-null, because both setTime and the getTime comparison dereference it.
     */
    public static void showTimeSelectorDialog(Context context, Date date, OnTimeSelectListener listener){
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);

        //这里设置被选择的时间范围开始时间
        Calendar startDate = Calendar.getInstance();
        // Only year, month and day are set, so hour, minute and seconds keep the values from the
        // moment of the call.
        startDate.set(2015, Calendar.JANUARY, 1);
        //被选择的时间的最大值，如果当前时间大于情选择的日期就设置为当前时间
        Calendar endDate = Calendar.getInstance();
        Date temp = new Date();
        // The range ends at the later of now and date. A date one day ahead makes the end that
        // date, while a past or present date makes the end the current moment.
        if(temp.getTime() < date.getTime()){
            endDate.setTime(date);
        } else {
            endDate.setTime(temp);
        }

        pvCustomTime = new TimePickerBuilder(context, listener)
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(2f)
                .setBgColor(-1)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(7)
                .setLayoutRes(R.layout.dialog_time_selector, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        //取消
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                pvCustomTime.dismiss();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });

                        //完成
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                // returnData hands the wheels' current time to the listener given
                                // to the builder; it must come before dismiss, since the dismiss
                                // listener can null the static field this handler reads.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 15, 15, 40, -15, -40)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .setDividerType(WheelView.DividerType.FILL)
                .build();

        final TimePickerView picker = pvCustomTime;
        picker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // The check stops the dismissal of an older picker from clearing the field after a
                // newer call has replaced it.
                if (pvCustomTime == picker) {
                    pvCustomTime = null;
                }
            }
        });
        pvCustomTime.show();
    }
}
