package com.zennofen.wk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards taps on the previous-subject view to the fragment's onClick. The debouncing base class
 * drops rapid repeat clicks before doClick runs.
 */
class ClassExerciseFragmentViewBinding$1 extends DebouncingOnClickListener {
    private static boolean[] $jacocoData;
    final ClassExerciseFragmentViewBinding this$0;
    final ClassExerciseFragment val$target;

    ClassExerciseFragmentViewBinding$1(ClassExerciseFragmentViewBinding this$0, ClassExerciseFragment classExerciseFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = classExerciseFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passes the tapped view along, so one onClick method can serve several views.
        this.val$target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Fetched once and cached. It has 2 slots, for indices 0 and 1.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(1749964857439503668L, "com/zennofen/wk/fragment/ClassExerciseFragment_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
