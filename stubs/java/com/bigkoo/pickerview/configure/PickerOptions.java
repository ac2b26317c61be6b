// Stand-in for Android-PickerView 4.1.x: what the builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * These are empty in this stub, unlike the library, whose time picker falls back on its own
     * year, month, day and time labels when none are set.
     */
    public String[] labels = {"", "", "", "", "", ""};
    public int[] textXOffsets = new int[6];

    public int dividerColor = 0xffd5d5d5;
    public int textColorCenter = 0xff2a2a2a;
    public int bgColor = 0xffffffff;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public int textSizeContent = 18;
    public boolean isCenterLabel = true;
    public WheelView.DividerType dividerType = WheelView.DividerType.WRAP;
    public boolean isDialog;
    public boolean cancelable = true;
}
