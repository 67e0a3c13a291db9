/*
 * Wraps another RecyclerView adapter and adds one optional footer row after its items. The inner
 * adapter keeps positions 0 to n-1, and the footer, when set, sits at position n. The constructor
 * registers an observer on the inner adapter that passes each change on at the same positions.
 * This works because nothing comes before the inner items. The type, creation and binding methods
 * check for the footer position first and hand every other position to the inner adapter. In a
 * staggered grid the footer is stretched across all spans when it is attached.
 */
package com.zennofen.wk.HeaderAndFooterRecyclerView;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * 包装列表的 Adapter，在内层数据之后加一个 footer（如 LoadingFooter）；内层 Adapter 的数据变化转发到这里。
 */
public class HeaderAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type reported for the footer row. An inner view type equal to this value would be
     * created as the footer instead.
     */
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter innerAdapter;
    private View footerView;

    public HeaderAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // Forwarded positions need no shift, because the footer only ever comes after the inner
        // items.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Sends the one notification that fits the change. Set to null removes position n, set to set
     * changes it, null to set inserts it, and null to null sends nothing. With 4 inner items, the
     * footer is position 4 in each case.
     */
    public void setFooterView(View footerView) {
        boolean had = this.footerView != null;
        this.footerView = footerView;
        if (had && footerView == null) {
            notifyItemRemoved(innerAdapter.getItemCount());
        } else if (had) {
            notifyItemChanged(innerAdapter.getItemCount());
        } else if (footerView != null) {
            notifyItemInserted(innerAdapter.getItemCount());
        }
    }

    private boolean isFooter(int position) {
        // False whenever no footer is set, so every position then goes to the inner adapter.
        return footerView != null && position == innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER_VIEW : innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER_VIEW) {
            // Declared as an anonymous subclass because ViewHolder is abstract. The footer view is
            // shown as given and nothing is bound to it later.
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position is skipped, so the inner adapter is never asked to bind a position
        // past its own count.
        if (!isFooter(position)) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    /**
     * 瀑布流里 footer 占满一行。
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered-grid layout params are changed; under other layout managers the footer
        // keeps its params as they are.
        if (holder.getItemViewType() == TYPE_FOOTER_VIEW && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
