package com.zennofen.wk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends taps on the search view to the fragment's onClick. Rapid repeat clicks are filtered by the
 * debouncing base class before doClick.
 */
class CouseFragmentViewBinding$2 extends DebouncingOnClickListener {
    private static boolean[] $jacocoData;
    final CouseFragmentViewBinding this$0;
    final CouseFragment val$target;

    CouseFragmentViewBinding$2(CouseFragmentViewBinding this$0, CouseFragment couseFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = couseFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passing the view lets the shared onClick tell which bound view was tapped.
        this.val$target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Cached after the first call. It has 2 slots, for indices 0 and 1.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-6125945192033112268L, "com/zennofen/wk/fragment/CouseFragment_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
    }
}
