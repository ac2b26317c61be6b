// Stand-in for Android-PickerView 4.1.x: a picker in a dialog (at the bottom unless isDialog), the custom layout above its wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions options;
    private final LinearLayout wheelsLayout;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColor);
        // Without a layoutRes this stub shows only the wheels, unlike the library, which then
        // shows its own top bar with cancel and submit buttons.
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        wheelsLayout = new LinearLayout(options.context);
        content.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This stub always uses a Dialog, unlike the library, which uses one only when isDialog is
        // set and otherwise adds the picker to the activity's decor view.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!options.isDialog) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }

    protected WheelView addWheel(String label, int textXOffset) {
        WheelView wheel = new WheelView(options.context);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.isCenterLabel(options.isCenterLabel);
        wheel.setLabel(label);
        wheel.setTextXOffset(textXOffset);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss(this));
    }
}
