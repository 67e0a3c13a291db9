/*
 * Generic RecyclerView adapter over a list. Subclasses supply the row layout id, build a holder
 * from the inflated view and fill it per position; the base class inflates rows, wires item clicks
 * and reports the item count. onCreateViewHolder inflates getLayoutId() and casts the createHolder
 * result. onBindViewHolder installs a click listener that forwards to whatever
 * setOnItemClickListener stored, then passes the list element to bindItem. The list and context
 * are kept by reference from the constructor.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static transient boolean[] $jacocoData;
    private Context context;
    private List<T> items;
    private OnItemClickListener listener;

    /**
     * Receives the clicked row view and the position that row was bound with.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Called from onBindViewHolder with the position, items.get(position) and the holder from
     * createHolder. The holder arrives as Object, so subclasses cast it to their own holder type.
     */
    public abstract void bindItem(int i, T t, Object holder);

    /**
     * The returned object must be a RecyclerView.ViewHolder, otherwise the cast in
     * onCreateViewHolder throws ClassCastException.
     */
    public abstract Object createHolder(View view);

    public abstract int getLayoutId();

    public BaseRecycleAdapter(List<T> items, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        this.items = items;
        this.context = context;
        $jacocoInit[0] = true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.listener = listener;
        $jacocoInit[1] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        // viewType is ignored, so every row uses the single layout returned by getLayoutId.
        View view = LayoutInflater.from(this.context).inflate(getLayoutId(), null);
        $jacocoInit[2] = true;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) createHolder(view);
        $jacocoInit[3] = true;
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each bind replaces the row's previous listener. A recycled view therefore reports the
        // position of its latest binding, not its first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(2746333175793247956L, "com/zennofen/wk/adapter/BaseRecycleAdapter$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                // Clicks are ignored until setOnItemClickListener has been called.
                if (BaseRecycleAdapter.this.listener != null) {
                    BaseRecycleAdapter.this.listener.onItemClick(holder.itemView, position);
                }
                $jacocoInit[1] = true;
            }
        });
        $jacocoInit[4] = true;
        // RecyclerView only binds positions from 0 to getItemCount()-1, so items is non-null
        // whenever this line runs.
        T item = this.items.get(position);
        $jacocoInit[5] = true;
        bindItem(position, item, holder);
        $jacocoInit[6] = true;
    }

    @Override
    public int getItemCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int size;
        // A null list counts as empty. Returning 0 here means RecyclerView never calls
        // onBindViewHolder, which would dereference items.
        if (this.items == null) {
            size = 0;
            $jacocoInit[7] = true;
        } else {
            size = this.items.size();
            $jacocoInit[8] = true;
        }
        $jacocoInit[9] = true;
        return size;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = BaseRecycleAdapter.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(8972703464303738538L, "com/zennofen/wk/adapter/BaseRecycleAdapter", 11);
            BaseRecycleAdapter.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
