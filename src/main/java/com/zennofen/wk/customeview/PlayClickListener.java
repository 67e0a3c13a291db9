/*
 * Forwards clicks on the view the binding attaches it to, the curriumlum_detail_play view, into
 * the target's onViewClicked, and sets JaCoCo coverage probes.
 */
package com.zennofen.wk.customeview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlayClickListener extends DebouncingOnClickListener {
    private static transient boolean[] probeData;

    final IjkPlayerCustomViewBinding binding;

    final IjkPlayerCustomView target;

    PlayClickListener(IjkPlayerCustomViewBinding binding, IjkPlayerCustomView target) {
        boolean[] coverage = probes();
        this.binding = binding;
        this.target = target;
        coverage[0] = true;
    }

    /**
     * This holds no logic of its own. It hands the clicked view to the target's shared handler and
     * sets probe 1 once that handler returns without throwing.
     */
    @Override
    public void doClick(View view) {
        boolean[] coverage = probes();
        this.target.onViewClicked(view);
        coverage[1] = true;
    }

    // Lazily fetches this class's coverage probe array from the JaCoCo agent.
    private static boolean[] probes() {
        boolean[] data = probeData;
        // The array is fetched once and then reused from the static field. It has two slots: 0 for
        // the constructor and 1 for doClick.
        if (data == null) {
            String className = "com/zennofen/wk/customeview/IjkPlayerCustomView_ViewBinding$6";
            long classId = 4757797739533932106L;
            int probeCount = 2;
            data = Offline.getProbes(classId, className, probeCount);
            probeData = data;
        }
        return data;
    }
}
