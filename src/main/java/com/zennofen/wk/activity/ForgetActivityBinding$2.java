package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/* compiled from: ForgetActivity_ViewBinding */
class ForgetActivityBinding$2 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ForgetActivityBinding outer;
    final ForgetActivity activity;

    /**
     * Listener for the get-verification-code button. Debouncing keeps a fast double tap from
     * reaching onClick twice.
     */
    ForgetActivityBinding$2(ForgetActivityBinding binding, ForgetActivity forgetActivity) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.activity = forgetActivity;
        $jacocoInit[0] = true;
    }

    /**
     * onClick receives the button itself and has to tell it apart by id.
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
            // Two probes: construction and click.
            probes = Offline.getProbes(276348540105181385L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding$2", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
