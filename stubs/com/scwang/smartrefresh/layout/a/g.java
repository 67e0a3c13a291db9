// Stand-in for SmartRefreshLayout 1.x RefreshHeader (obfuscated name com.scwang.smartrefresh.layout.a.g).
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface g {
    /** The view laid out above the content. */
    View getView();

    /** Refreshing has started; height is the header's height. */
    void onStartAnimator(j layout, int height, int maxDragHeight);

    /** Refreshing has ended; returns the delay in ms before the header is closed. */
    int onFinish(j layout, boolean success);
}
