// Stand-in for SmartRefreshLayout 1.x DefaultRefreshHeaderCreator (com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    /** Builds the header a refresh layout shows while refreshing. */
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
