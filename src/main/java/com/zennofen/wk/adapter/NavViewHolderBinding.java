/*
 * Binds a NavAdapter.ViewHolder's mapItem and tvLine TextViews from the row view on construction
 * and nulls them in unbind, which may run only once per binding.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class NavViewHolderBinding<T extends NavAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public NavViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // mapItem is looked up first; if map_item is missing, the call throws and tvLine stays
        // unbound.
        target.mapItem = finder.findRequiredViewAsType(source, R.id.map_item, "field 'mapItem'", TextView.class);
        $jacocoInit[1] = true;
        target.tvLine = finder.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        $jacocoInit[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[3] = true;
        // A null target means unbind already ran, so the second call throws IllegalStateException.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[4] = true;
            throw illegalStateException;
        }
        // Both view references are dropped before target, so the holder no longer reaches the
        // row's views.
        t.mapItem = null;
        t.tvLine = null;
        this.target = null;
        $jacocoInit[5] = true;
    }

    /**
     * Caches the six-slot probe array; indices 0 to 5 are set above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(3641479353989244184L, "com/zennofen/wk/adapter/NavAdapter$ViewHolder_ViewBinding", 6);
            $jacocoData = data;
        }
        return data;
    }
}
