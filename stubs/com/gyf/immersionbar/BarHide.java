// Stand-in for ImmersionBar (com.gyf.immersionbar.BarHide; the served 3.2.2 is AndroidX only).
package com.gyf.immersionbar;

public enum BarHide {
    /**
     * This is the only value here; ImmersionBar also has FLAG_HIDE_NAVIGATION_BAR, FLAG_HIDE_BAR
     * and FLAG_SHOW_BAR.
     */
    FLAG_HIDE_STATUS_BAR
}
