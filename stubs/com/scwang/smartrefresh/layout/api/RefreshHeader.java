// Stand-in for SmartRefreshLayout 1.x RefreshHeader (com.scwang.smartrefresh.layout.api.RefreshHeader).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    /** The view laid out above the content. */
    View getView();

    /** Refreshing has started; height is the header's height. */
    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** Refreshing has ended; returns the delay in ms before the header is closed. */
    int onFinish(RefreshLayout layout, boolean success);
}
