package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/* compiled from: EvaluateListActivity_ViewBinding */
class EvaluateListActivityBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final EvaluateListActivityBinding outer;
    final EvaluateListActivity activity;

    /**
     * Holds the activity so each click reaches it. DebouncingOnClickListener ignores repeat clicks
     * until it re-enables itself on the main thread, so fast taps run doClick once.
     */
    EvaluateListActivityBinding$1(EvaluateListActivityBinding binding, EvaluateListActivity evaluateListActivity) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.activity = evaluateListActivity;
        $jacocoInit[0] = true;
    }

    /**
     * Passes the clicked view on so one onViewClicked can branch on its id.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity.onViewClicked(view);
        $jacocoInit[1] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Two probes: index 0 in the constructor, index 1 in doClick.
            probes = Offline.getProbes(-4544256362500651271L, "com/zennofen/wk/activity/EvaluateListActivity_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
