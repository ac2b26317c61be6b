// Stand-in for Android-PickerView 4.1.x: called with the picker once its dialog is dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
