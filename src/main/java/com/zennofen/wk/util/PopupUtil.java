/*
 * Shows a SupportPopupWindow either below an anchor view or at the bottom centre of the parent's
 * window. Both paths make it focusable and dismissable by outside touches before showing, then
 * call update.
 */
package com.zennofen.wk.util;

import android.view.Gravity;
import android.view.View;

import com.zennofen.wk.customeview.SupportPopupWindow;

public class PopupUtil {
    public static void showDropDown(SupportPopupWindow pw, View parent, int xOff,
                                    int yOff) {
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.showAsDropDown(parent, xOff, yOff);
        pw.update();
    }

    public static void showAtBottom(SupportPopupWindow pw, View parent) {
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pw.update();
    }
}
