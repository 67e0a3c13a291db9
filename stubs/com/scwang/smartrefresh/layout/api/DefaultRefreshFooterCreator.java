// Stand-in for SmartRefreshLayout 1.x DefaultRefreshFooterCreator (com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    /** Builds the footer a refresh layout shows while loading more. */
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
