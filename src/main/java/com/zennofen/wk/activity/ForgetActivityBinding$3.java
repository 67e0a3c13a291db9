package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/* compiled from: ForgetActivity_ViewBinding */
class ForgetActivityBinding$3 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ForgetActivityBinding outer;
    final ForgetActivity activity;

    /**
     * Listener for the modify button. Repeat taps are dropped until the debouncer re-enables on
     * the main thread.
     */
    ForgetActivityBinding$3(ForgetActivityBinding binding, ForgetActivity forgetActivity) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.activity = forgetActivity;
        $jacocoInit[0] = true;
    }

    /**
     * Same onClick as the other three listeners. The passed view decides the branch.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity.onClick(view);
        $jacocoInit[1] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Two probes, indices 0 and 1.
            probes = Offline.getProbes(-4104536063449905762L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding$3", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
