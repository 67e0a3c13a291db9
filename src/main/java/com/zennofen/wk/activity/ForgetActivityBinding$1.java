package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/* compiled from: ForgetActivity_ViewBinding */
class ForgetActivityBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ForgetActivityBinding outer;
    final ForgetActivity activity;

    /**
     * Listener for the show/hide password image. Clicks are debounced, so a quick double tap
     * reaches onClick once.
     */
    ForgetActivityBinding$1(ForgetActivityBinding binding, ForgetActivity forgetActivity) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.activity = forgetActivity;
        $jacocoInit[0] = true;
    }

    /**
     * The view is passed through so onClick can branch on its id.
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
            // Two probes, index 0 in the constructor and 1 in doClick.
            probes = Offline.getProbes(-4097872895069523340L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
