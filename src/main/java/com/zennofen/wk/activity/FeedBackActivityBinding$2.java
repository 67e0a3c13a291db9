package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/* compiled from: FeedBackActivity_ViewBinding */
class FeedBackActivityBinding$2 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final FeedBackActivityBinding outer;
    final FeedBackActivity activity;

    /**
     * Keeps the activity for the back image's clicks. It is a separate instance from the submit
     * listener but ends in the same handler.
     */
    FeedBackActivityBinding$2(FeedBackActivityBinding binding, FeedBackActivity feedBackActivity) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.activity = feedBackActivity;
        $jacocoInit[0] = true;
    }

    /**
     * The clicked view goes to onViewClicked, which has to branch on it to handle the back image.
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
            // Two probes: index 0 for construction, index 1 for doClick.
            probes = Offline.getProbes(4454485263590879602L, "com/zennofen/wk/activity/FeedBackActivity_ViewBinding$2", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
