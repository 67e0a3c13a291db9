/*
 * Binds the ListView and RefreshLayout of a CousePagerFragment's layout to the fragment's fields,
 * and unbind nulls them and releases the fragment. A second unbind throws because target is
 * already null. Each step sets a probe in a JaCoCo array that is fetched once and cached.
 */
package com.zennofen.wk.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CousePagerFragmentViewBinding<T extends CousePagerFragment> implements Unbinder {
    private static boolean[] $jacocoData;
    protected T target;

    public CousePagerFragmentViewBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Both lookups fail if the id is missing or the view has another type; a failure on
        // refresh leaves mListView already set.
        target.mListView = finder.findRequiredViewAsType(source, R.id.couse_listview, "field 'mListView'", ListView.class);
        $jacocoInit[1] = true;
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
        $jacocoInit[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[3] = true;
        // target is null only after an earlier unbind, so a repeated call throws here.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[4] = true;
            throw illegalStateException;
        }
        target.mListView = null;
        target.refreshLayout = null;
        this.target = null;
        $jacocoInit[5] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Six probes: 0 to 2 for the constructor and 3 to 5 for unbind.
        boolean[] probes = Offline.getProbes(361691682305870276L, "com/zennofen/wk/fragment/CousePagerFragment_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
