// Stand-in for SmartRefreshLayout 1.x RefreshLayout interface (obfuscated name com.scwang.smartrefresh.layout.a.j).
package com.scwang.smartrefresh.layout.a;

public interface j {
    /** setEnableLoadMoreWhenContentNotFull: whether loading more is offered while the content does not fill the layout. */
    j k(boolean enabled);
}
