package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/* compiled from: ForgetActivity_ViewBinding */
class ForgetActivityBinding$4 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ForgetActivityBinding outer;
    final ForgetActivity activity;

    /**
     * Listener for the clear-phone image. Like the others, it only forwards debounced clicks to
     * the activity.
     */
    ForgetActivityBinding$4(ForgetActivityBinding binding, ForgetActivity forgetActivity) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.activity = forgetActivity;
        $jacocoInit[0] = true;
    }

    /**
     * Passing the view lets onClick tell this image from the other three.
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
            // Two probes: index 0 constructor, index 1 doClick.
            probes = Offline.getProbes(-249562355172000270L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding$4", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
