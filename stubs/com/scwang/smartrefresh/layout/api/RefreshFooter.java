// Stand-in for SmartRefreshLayout 1.x RefreshFooter (com.scwang.smartrefresh.layout.api.RefreshFooter).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    /** The view laid out below the content. */
    View getView();

    /** Loading has started; height is the footer's height. */
    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** Loading has ended; returns the delay in ms before the footer is closed. */
    int onFinish(RefreshLayout layout, boolean success);
}
