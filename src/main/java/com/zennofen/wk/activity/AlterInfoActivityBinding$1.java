package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Listener on the leftImg view. Being debounced, it drops a repeat click that arrives while an
 * earlier one is still being handled.
 */
class AlterInfoActivityBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    final AlterInfoActivityBinding binding;
    final AlterInfoActivity activity;

    AlterInfoActivityBinding$1(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.activity = activity;
        probes[0] = true;
    }

    /**
     * The clicked view is passed on unchanged, so onViewClicked can branch on its id.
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
        boolean[] probes = Offline.getProbes(-3076268721624511923L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
