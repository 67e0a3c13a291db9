package com.zennofen.wk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click handler attached to rel_cart. Being debounced, it ignores clicks that arrive before it
 * re-enables itself.
 */
class MeFragmentUnbinder$4 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final MeFragmentUnbinder this$0;
    final MeFragment val$target;

    MeFragmentUnbinder$4(MeFragmentUnbinder this$0, MeFragment meFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = meFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passes the clicked view through, so onViewClicked can branch on its id.
        this.val$target.onViewClicked(p0);
        $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = MeFragmentUnbinder$4.$jacocoData;
        if (probes == null) {
            // Two probes: index 0 for construction, 1 for each click.
            probes = Offline.getProbes(-1662653246624624893L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$4", 2);
            MeFragmentUnbinder$4.$jacocoData = probes;
        }
        return probes;
    }
}
