// Stand-in for SmartRefreshLayout 1.x DefaultRefreshFooterCreator (obfuscated name com.scwang.smartrefresh.layout.a.a).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface a {
    /** createRefreshFooter: builds the footer a refresh layout shows while loading more. */
    f a(Context context, j layout);
}
