/*
 * Debounced click handler that SchoolListBinder attaches to the back icon, passing each accepted
 * click to SchoolListActivity.onViewClicked with the clicked view. It is the only listener that
 * SchoolListBinder installs, and unbind removes it from the icon.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SchoolListBackClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData = null;

    final SchoolListBinder binder;
    final SchoolListActivity target;

    SchoolListBackClickListener(SchoolListBinder binder, SchoolListActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.target = target;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Runs only for clicks the debouncing base class lets through, so rapid repeated taps on
        // the back icon do not each reach the activity.
        this.target.onViewClicked(view);
        $jacocoInit[1] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(3797182405848810714L, "com/zennofen/wk/activity/SchoolListActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
