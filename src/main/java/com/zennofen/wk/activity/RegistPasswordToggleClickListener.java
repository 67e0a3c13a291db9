/*
 * Debounced click handler that RegistBinder attaches to the password show/hide icon, passing each
 * accepted click to RegistActivity.onViewClicked. All seven listeners RegistBinder installs call
 * that same method, so the activity has to tell the source apart by the view argument.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class RegistPasswordToggleClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData = null;

    final RegistBinder binder;
    final RegistActivity target;

    RegistPasswordToggleClickListener(RegistBinder binder, RegistActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.target = target;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // The view passed on is the clicked password show/hide icon, the only thing that separates
        // this click from the other six.
        this.target.onViewClicked(view);
        $jacocoInit[1] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-585157703760104902L, "com/zennofen/wk/activity/RegistActivity_ViewBinding$4", 2);
        $jacocoData = probes;
        return probes;
    }
}
