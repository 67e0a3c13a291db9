/*
 * Binds the single text view of a CancelOrderListAdapter row, found by the itemview_simple_text
 * id, and clears it on unbind. The holder reference is dropped at the end of unbind, so the method
 * succeeds once and throws on any later call. Five JaCoCo probe slots record the steps.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CancelOrderViewHolderUnbinder<T extends CancelOrderListAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;

    protected T target;

    public CancelOrderViewHolderUnbinder(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // A missing view, or one that is not a TextView, makes the finder throw with field 'text'
        // in the error.
        target.text = finder.findRequiredViewAsType(source, R.id.itemview_simple_text, "field 'text'", TextView.class);
        $jacocoInit[1] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[2] = true;
        // The second and every later unbind call end up here.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        target.text = null;

        this.target = null;
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CancelOrderViewHolderUnbinder.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(6963274976647093523L, "com/zennofen/wk/adapter/CancelOrderListAdapter$ViewHolder_ViewBinding", 5);
            CancelOrderViewHolderUnbinder.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
