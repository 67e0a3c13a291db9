package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Listener on the btnSubmit button. Debouncing drops a second tap that arrives before the first
 * one has been handled.
 */
class AlterInfoActivityBinding$2 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    final AlterInfoActivityBinding binding;
    final AlterInfoActivity activity;

    AlterInfoActivityBinding$2(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.activity = activity;
        probes[0] = true;
    }

    /**
     * Forwards the clicked view unchanged; onViewClicked must pick out the submit button by its
     * id.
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
        boolean[] probes = Offline.getProbes(-9057393514311781602L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$10", 2);
        $jacocoData = probes;
        return probes;
    }
}
