/*
 * Sets or replaces the footer of a RecyclerView whose adapter is a HeaderAndFooterWrapperAdapter;
 * with any other adapter, or with none, the call does nothing.
 */
package com.zennofen.wk.HeaderAndFooterRecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给 RecyclerView 设置 footer；只对 HeaderAndFooterWrapperAdapter 包装的列表有效。
 */
public class HeaderFooterUtils {

    public static void setFooterView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterWrapperAdapter) {
            ((HeaderAndFooterWrapperAdapter) adapter).setFooterView(view);
        }
    }
}
