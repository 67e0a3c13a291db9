/*
 * A SwipeRecyclerView that trades places with a separate empty view, depending on whether its
 * adapter has any items. setAdapter moves one shared observer from the old adapter to the new one.
 * That observer, setAdapter and setEmptyView all call updateEmptyView to recompute which view is
 * visible.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecyclerViewEmptySupport extends SwipeRecyclerView {
    private View emptyView;


    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Reacts to full changes, insertions and removals, the events that can change the item count.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            updateEmptyView();
        }
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };
    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unhooking the observer from the old adapter stops that adapter's later changes from
        // toggling this view.
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    void updateEmptyView() {
        // With no empty view or no adapter, the current visibility of both views is left as it is.
        if (emptyView == null||getAdapter() == null) {
            return;
        }

        boolean emptyViewVisible = getAdapter().getItemCount() == 0;
        
        // Exactly one of the two is shown: zero items shows the empty view and hides the list;
        // otherwise the reverse.
        emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
        setVisibility(emptyViewVisible ? GONE : VISIBLE);

    }

}
