// Stand-in for Android-PickerView 4.1.x's OptionsPickerView under its obfuscated name (com.bigkoo.pickerview.f.b; a(List) = setPicker).
package com.bigkoo.pickerview.f;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class b<T> extends OptionsPickerView<T> {

    public b(PickerOptions options) {
        super(options);
    }

    /** setPicker(List) */
    public void a(List<T> optionsItems) {
        setPicker(optionsItems);
    }
}
