package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/* compiled from: ImageTextActivity_ViewBinding */
class ImageTextActivityBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ImageTextActivityBinding outer;
    final ImageTextActivity activity;

    /**
     * Holds the activity for the back image's debounced clicks.
     */
    ImageTextActivityBinding$1(ImageTextActivityBinding binding, ImageTextActivity imageTextActivity) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.activity = imageTextActivity;
        $jacocoInit[0] = true;
    }

    /**
     * Calls onViewClicked() with no argument. The clicked view is not passed on, so this handler
     * serves only the back image.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity.onViewClicked();
        $jacocoInit[1] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Two probes, indices 0 and 1.
            probes = Offline.getProbes(4196174929134676004L, "com/zennofen/wk/activity/ImageTextActivity_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
