// Stand-in for SmartRefreshLayout 1.x RefreshFooter (obfuscated name com.scwang.smartrefresh.layout.a.f).
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface f {
    /** The view laid out below the content. */
    View getView();

    /** Loading has started; height is the footer's height. */
    void onStartAnimator(j layout, int height, int maxDragHeight);

    /** Loading has ended; returns the delay in ms before the footer is closed. */
    int onFinish(j layout, boolean success);
}
