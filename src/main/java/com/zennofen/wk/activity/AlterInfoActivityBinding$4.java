package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Listener on the relPhone row. Debouncing ignores a repeat click that arrives before the previous
 * one has been handled.
 */
class AlterInfoActivityBinding$4 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    final AlterInfoActivityBinding binding;
    final AlterInfoActivity activity;

    AlterInfoActivityBinding$4(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.activity = activity;
        probes[0] = true;
    }

    /**
     * Hands the clicked view to the shared onViewClicked, which tells the rows apart by id.
     */
    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.activity.onViewClicked(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Two slots: index 0 for the constructor, 1 for doClick.
        boolean[] probes = Offline.getProbes(-1401546262087246579L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$3", 2);
        $jacocoData = probes;
        return probes;
    }
}
