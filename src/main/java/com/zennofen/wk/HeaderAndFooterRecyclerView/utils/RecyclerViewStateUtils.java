package com.zennofen.wk.HeaderAndFooterRecyclerView.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennofen.wk.HeaderAndFooterRecyclerView.weight.LoadingFooter;

/**
 * 设置 RecyclerView 底部 LoadingFooter 的状态。
 */
public class RecyclerViewStateUtils {

    /**
     * @param pageSize      每页条数；列表不足一页时不改 footer
     * @param errorListener 网络错误时点击 footer 的回调
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (instance == null || instance.isFinishing() || recyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer = LoadingFooter.findIn(recyclerView);
        if (footer == null) {
            return;
        }
        footer.setState(state);
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
