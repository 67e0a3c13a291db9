// Stand-in for Android-PickerView 4.1.x's OnTimeSelectListener under its obfuscated name (com.bigkoo.pickerview.d.g; a = onTimeSelect).
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface g {
    /** onTimeSelect */
    void a(Date date, View v);
}
