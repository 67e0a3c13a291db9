package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Listener on the relSex row. Being debounced, it ignores a repeat click that comes in before the
 * previous one is handled.
 */
class AlterInfoActivityBinding$7 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    final AlterInfoActivityBinding binding;
    final AlterInfoActivity activity;

    AlterInfoActivityBinding$7(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.activity = activity;
        probes[0] = true;
    }

    /**
     * Passes the view through, so the shared onViewClicked can tell this row by its id.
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
        boolean[] probes = Offline.getProbes(-6356915971500709755L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$6", 2);
        $jacocoData = probes;
        return probes;
    }
}
