/*
 * Base for ListView-style adapters over a List<T>. For a fresh row, getView inflates
 * getLayoutId(), lets the subclass build a holder with createViewHolder and stores it as the
 * view's tag. A recycled row reuses that tag, and position, item and holder then go to bindData. A
 * null items list acts as empty, and bindData must accept whatever type createViewHolder returns.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public abstract class MyBaseAdapter<T> extends BaseAdapter {
    private static transient boolean[] $jacocoData;
    public Context context;
    public List<T> items;

    /**
     * Runs on every getView, for new and recycled rows alike, so it must set every view it
     * touches.
     */
    public abstract void bindData(int i, T t, Object obj);

    public abstract Object createViewHolder(View view);

    public abstract int getLayoutId();

    public MyBaseAdapter(List<T> items, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        this.items = items;
        this.context = context;
        $jacocoInit[0] = true;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int i;
        // A null list counts as empty: getCount returns 0, so a list built on this adapter shows
        // no rows.
        if (this.items == null) {
            $jacocoInit[1] = true;
            i = 0;
        } else {
            $jacocoInit[2] = true;
            i = this.items.size();
        }
        $jacocoInit[3] = true;
        return i;
    }

    @Override
    public T getItem(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        T t;
        if (this.items == null) {
            $jacocoInit[4] = true;
            t = null;
        } else {
            t = this.items.get(position);
            $jacocoInit[5] = true;
        }
        $jacocoInit[6] = true;
        return t;
    }

    @Override
    public long getItemId(int position) {
        $jacocoInit()[7] = true;
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean[] $jacocoInit = $jacocoInit();
        Object holder;
        // A null convertView means there is no recycled row; otherwise its tag already holds the
        // holder made when it was first inflated.
        if (convertView == null) {
            $jacocoInit[8] = true;
            convertView = LayoutInflater.from(this.context).inflate(getLayoutId(), null);
            $jacocoInit[9] = true;
            holder = createViewHolder(convertView);
            $jacocoInit[10] = true;
            convertView.setTag(holder);
            $jacocoInit[11] = true;
        } else {
            holder = convertView.getTag();
            $jacocoInit[12] = true;
        }
        T item = getItem(position);
        $jacocoInit[13] = true;
        bindData(position, item, holder);
        $jacocoInit[14] = true;
        return convertView;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-8929481784713764050L, "com/zennofen/wk/adapter/MyBaseAdapter", 15);
            $jacocoData = data;
        }
        return data;
    }
}
