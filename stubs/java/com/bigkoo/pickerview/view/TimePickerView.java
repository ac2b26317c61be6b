// Stand-in for Android-PickerView 4.1.x: wheels for year, month, day, hour, minute and second (those setType shows),
// each limited to the range given; returnData hands the chosen time to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] value = new int[6];
    private final int[] low = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate != null ? options.startDate : calendar(1900, 0, 1, 0, 0, 0);
        Calendar endDate = options.endDate != null ? options.endDate : calendar(2100, 11, 31, 23, 59, 59);
        Calendar date = Calendar.getInstance();
        if (options.date != null) {
            date.setTimeInMillis(options.date.getTimeInMillis());
        }
        date.setTimeInMillis(Math.max(startDate.getTimeInMillis(), Math.min(endDate.getTimeInMillis(), date.getTimeInMillis())));
        for (int i = 0; i < 6; i++) {
            value[i] = date.get(FIELDS[i]);
            start[i] = startDate.get(FIELDS[i]);
            end[i] = endDate.get(FIELDS[i]);
            final int field = i;
            wheels[i] = addWheel(options.labels[i], options.textXOffsets[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                value[field] = low[field] + index;
                updateFrom(field + 1);
            });
        }
        updateFrom(0);
    }

    /** Refills the wheels from the given one on, each between the range's ends where the wheels before it are at an end. */
    private void updateFrom(int first) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            if (i >= first) {
                int min = atStart ? start[i] : (i == 2 ? 1 : 0);
                int max = atEnd ? end[i] : fieldMax(i);
                if (i == 2) {
                    max = Math.min(max, calendar(value[0], value[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                value[i] = Math.max(min, Math.min(max, value[i]));
                low[i] = min;
                List<Integer> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    items.add(i == 1 ? v + 1 : v);
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(value[i] - min);
            }
            atStart &= value[i] == start[i];
            atEnd &= value[i] == end[i];
        }
    }

    private static int fieldMax(int i) {
        return i == 1 ? 11 : i == 2 ? 31 : i == 3 ? 23 : 59;
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            // This stub passes null as the view, unlike the library, which passes the view that
            // was clicked.
            options.timeSelectListener.onTimeSelect(
                    calendar(value[0], value[1], value[2], value[3], value[4], value[5]).getTime(), null);
        }
    }
}
