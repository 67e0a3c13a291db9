package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Debounced listener on the commitOrder view. A repeat click that arrives before the previous one
 * has been handled is dropped, so a quick double tap reaches onClick only once.
 */
class MyOrderDetailActivityBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    final MyOrderDetailActivityBinding binding;
    final MyOrderDetailActivity activity;

    MyOrderDetailActivityBinding$1(MyOrderDetailActivityBinding binding, MyOrderDetailActivity activity) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.activity = activity;
        probes[0] = true;
    }

    /**
     * The clicked view is passed to onClick unchanged, so onClick can check its id.
     */
    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.activity.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(5001458055406176449L, "com/zennofen/wk/activity/MyOrderDetailActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
