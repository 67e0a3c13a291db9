// Stand-in for Android-PickerView 4.1.x's OptionsPickerBuilder under its obfuscated name (com.bigkoo.pickerview.b.a).
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.b;

public class a extends OptionsPickerBuilder {

    public a(Context context, e listener) {
        super(context, listener);
    }

    /** setSubmitColor */
    public a a(int textColorSubmit) {
        options.textColorSubmit = textColorSubmit;
        return this;
    }

    /** setCancelColor */
    public a b(int textColorCancel) {
        options.textColorCancel = textColorCancel;
        return this;
    }

    /** setBgColor */
    public a e(int bgColorWheel) {
        options.bgColorWheel = bgColorWheel;
        return this;
    }

    /** setTitleBgColor */
    public a f(int bgColorTitle) {
        options.bgColorTitle = bgColorTitle;
        return this;
    }

    /** setTitleSize */
    public a i(int textSizeTitle) {
        options.textSizeTitle = textSizeTitle;
        return this;
    }

    /** setContentTextSize */
    public a j(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    /** setDividerColor */
    public a k(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    /** setTextColorCenter */
    public a l(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    /** setSelectOptions */
    @Override
    public a n(int option1) {
        options.option1 = option1;
        return this;
    }

    /** setLineSpacingMultiplier */
    public a a(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** isCenterLabel */
    public a c(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    /** setDecorView */
    public a a(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /** isDialog */
    public a a(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** build() */
    public <T> b<T> a() {
        return new b<>(options);
    }
}
