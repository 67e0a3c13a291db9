// Stand-in for SmartRefreshLayout 1.x DefaultRefreshHeaderCreator (obfuscated name com.scwang.smartrefresh.layout.a.b).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface b {
    /** createRefreshHeader: builds the header a refresh layout shows while refreshing. */
    g a(Context context, j layout);
}
