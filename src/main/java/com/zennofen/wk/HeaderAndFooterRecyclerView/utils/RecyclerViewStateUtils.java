/*
 * Puts a LoadingFooter at the bottom of a list wrapped by HeaderAndFooterWrapperAdapter into the
 * given state, then scrolls so the footer shows. The footer is created and attached the first time
 * and reused after that. A list holding fewer inner items than one page gets no footer change.
 */
package com.zennofen.wk.HeaderAndFooterRecyclerView.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennofen.wk.HeaderAndFooterRecyclerView.HeaderAndFooterWrapperAdapter;
import com.zennofen.wk.HeaderAndFooterRecyclerView.weight.LoadingFooter;

/**
 * 设置 RecyclerView 底部 LoadingFooter 的状态（列表须由 HeaderAndFooterWrapperAdapter 包装）。
 */
public class RecyclerViewStateUtils {

    /**
     * @param pageSize      每页条数；列表不足一页时不显示加载状态
     * @param errorListener 网络错误时点击 footer 的回调
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        // A finishing activity, a null list or a list without the wrapper is ignored; the activity
        // is also the Context a new footer is built from.
        if (instance == null || instance.isFinishing() || recyclerView == null
                || !(recyclerView.getAdapter() instanceof HeaderAndFooterWrapperAdapter)) {
            return;
        }
        HeaderAndFooterWrapperAdapter adapter = (HeaderAndFooterWrapperAdapter) recyclerView.getAdapter();
        View footerView = adapter.getFooterView();
        // Only inner items are counted. With pageSize 10 and 8 items plus a footer, 9 - 1 = 8 <
        // 10, so nothing changes.
        if (adapter.getItemCount() - (footerView == null ? 0 : 1) < pageSize) {
            return;
        }
        LoadingFooter footer;
        if (footerView instanceof LoadingFooter) {
            footer = (LoadingFooter) footerView;
        } else {
            footer = new LoadingFooter(instance);
            adapter.setFooterView(footer);
        }
        footer.setState(state);
        // Every other state clears the listener, so only the error footer reacts to a tap.
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
