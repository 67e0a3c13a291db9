package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/* compiled from: FeedBackActivity_ViewBinding */
class FeedBackActivityBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final FeedBackActivityBinding outer;
    final FeedBackActivity activity;

    /**
     * Keeps the activity for the submit button's clicks. The debouncing base class drops repeat
     * taps until it re-enables itself on the main thread.
     */
    FeedBackActivityBinding$1(FeedBackActivityBinding binding, FeedBackActivity feedBackActivity) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.activity = feedBackActivity;
        $jacocoInit[0] = true;
    }

    /**
     * The view is passed through, so onViewClicked can tell the submit button from the back image.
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
            // Two probes, indices 0 and 1.
            probes = Offline.getProbes(8457131032211368142L, "com/zennofen/wk/activity/FeedBackActivity_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
