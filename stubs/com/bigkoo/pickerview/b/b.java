// Stand-in for Android-PickerView 4.1.x's TimePickerBuilder under its obfuscated name (com.bigkoo.pickerview.b.b).
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.c;

import java.util.Calendar;

public class b {
    private final PickerOptions options;

    public b(Context context, g listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** setDate */
    public b a(Calendar date) {
        options.date = date;
        return this;
    }

    /** setRangDate */
    public b a(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** setSubmitColor */
    public b b(int textColorSubmit) {
        options.textColorSubmit = textColorSubmit;
        return this;
    }

    /** setCancelColor */
    public b c(int textColorCancel) {
        options.textColorCancel = textColorCancel;
        return this;
    }

    /** setBgColor */
    public b d(int bgColorWheel) {
        options.bgColorWheel = bgColorWheel;
        return this;
    }

    /** setTitleBgColor */
    public b e(int bgColorTitle) {
        options.bgColorTitle = bgColorTitle;
        return this;
    }

    /** setTitleSize */
    public b h(int textSizeTitle) {
        options.textSizeTitle = textSizeTitle;
        return this;
    }

    /** setContentTextSize */
    public b i(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    /** setDividerColor */
    public b k(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    /** setLineSpacingMultiplier */
    public b a(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** isCyclic */
    public b c(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** setDecorView */
    public b a(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /** isDialog */
    public b a(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** build() */
    public c a() {
        return new c(options);
    }
}
