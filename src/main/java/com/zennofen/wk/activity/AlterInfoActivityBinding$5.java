package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Listener on the relNickname row. As a debounced listener it drops a second click that comes
 * before the first is handled.
 */
class AlterInfoActivityBinding$5 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    final AlterInfoActivityBinding binding;
    final AlterInfoActivity activity;

    AlterInfoActivityBinding$5(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.activity = activity;
        probes[0] = true;
    }

    /**
     * Forwards the view unchanged, so onViewClicked can recognise this row by its id.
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
        boolean[] probes = Offline.getProbes(-2084727125829942618L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$4", 2);
        $jacocoData = probes;
        return probes;
    }
}
