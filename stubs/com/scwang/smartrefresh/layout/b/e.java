// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener (obfuscated name com.scwang.smartrefresh.layout.b.e).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface e {
    /** onLoadMore */
    void a(j refreshLayout);

    /** onRefresh */
    void b(j refreshLayout);
}
