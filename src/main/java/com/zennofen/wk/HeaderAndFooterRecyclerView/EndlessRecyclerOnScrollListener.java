/*
 * Watches a RecyclerView's scroll state and calls onLoadNextPage each time scrolling comes to rest
 * with the adapter's last item visible. onLoadNextPage does nothing here and is overridden to
 * fetch the next page. Only LinearLayoutManager (including its subclasses) and
 * StaggeredGridLayoutManager are read; with any other layout manager lastVisible stays -1, so no
 * load fires.
 */
package com.zennofen.wk.HeaderAndFooterRecyclerView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 滑动停在列表最后一项时调用 onLoadNextPage，由子类加载下一页。
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only the idle state counts, so a fling triggers one check when it stops rather than one
        // per frame; an empty layout has nothing visible to measure.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null
                || layoutManager.getChildCount() == 0) {
            return;
        }
        int lastVisible = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                lastVisible = Math.max(lastVisible, position);
            }
        }
        // If the adapter adds a footer, the footer is the last item: 10 items plus a footer give
        // an item count of 11, so the load fires once position 10 is on screen.
        if (lastVisible >= layoutManager.getItemCount() - 1) {
            onLoadNextPage(recyclerView);
        }
    }

    public void onLoadNextPage(View view) {
    }
}
