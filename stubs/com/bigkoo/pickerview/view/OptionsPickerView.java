// Stand-in for Android-PickerView 4.1.x's OptionsPickerView (com.bigkoo.pickerview.view.OptionsPickerView), one-level options.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker with one column of options; 确定 reports the chosen index as options1.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = new WheelView(options.context, options);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setPicker(List<T> optionsItems) {
        List<String> labels = new ArrayList<>();
        for (T item : optionsItems) {
            labels.add(String.valueOf(item));
        }
        wheel.setItems(labels, "", false, options.option1);
    }

    @Override
    protected void returnData() {
        if (options.optionsSelectListener != null) {
            // The view argument is always null here, where the library passes the view that was
            // tapped.
            options.optionsSelectListener.onOptionsSelect(wheel.getSelected(), 0, 0, null);
        }
    }
}
