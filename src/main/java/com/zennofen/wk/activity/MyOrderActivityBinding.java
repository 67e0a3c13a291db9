/*
 * Wires two views of a MyOrderActivity into its fields and later clears them again. The
 * constructor looks up the list view and the refresh layout by resource id through the Finder and
 * stores the activity. unbind nulls both view fields and the stored activity, so a second unbind
 * fails.
 */
package com.zennofen.wk.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOrderActivityBinding<T extends MyOrderActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Non-null from construction until unbind; null is the marker that the bindings are already
     * cleared.
     */
    protected T target;

    public MyOrderActivityBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
        // Each lookup passes a description naming the field, so a view that is missing or of the
        // wrong type fails with an error that points at mListView or refreshLayout.
        target.mListView = finder.findRequiredViewAsType(source, R.id.my_order_listview, "field 'mListView'", ListView.class);
        $jacocoInit[1] = true;
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
        $jacocoInit[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[3] = true;
        if (target == null) {
            IllegalStateException ise = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[4] = true;
            throw ise;
        }

        target.mListView = null;
        target.refreshLayout = null;

        this.target = null;
        $jacocoInit[5] = true;
    }

    // Coverage probes for this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = MyOrderActivityBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(3526497323989529283L, "com/zennofen/wk/activity/MyOrderActivity_ViewBinding", 6);
            MyOrderActivityBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
