// Stand-in for Android-PickerView 4.1.x: one wheel of options, or two linked ones (the second lists the options
// under the first's choice); returnData hands the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<? extends List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel("", 0);
        wheel2 = addWheel("", 0);
        wheel2.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(index -> fillWheel2(0));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setItems(options1Items);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setCurrentItem(option1);
        fillWheel2(option2);
    }

    private void fillWheel2(int option2) {
        int option1 = wheel1.getCurrentItem();
        wheel2.setItems(options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null);
        wheel2.setCurrentItem(option2);
    }

    public void returnData() {
        if (options.optionsSelectListener != null) {
            // This stub always passes 0 as the third index and null as the view, unlike the
            // library, which can link a third wheel and passes the clicked view.
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), 0, null);
        }
    }
}
