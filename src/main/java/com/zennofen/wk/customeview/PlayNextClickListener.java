/*
 * Forwards clicks on the view the binding attaches it to, the play_next view, into the target's
 * onViewClicked, and sets JaCoCo coverage probes.
 */
package com.zennofen.wk.customeview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlayNextClickListener extends DebouncingOnClickListener {
    private static transient boolean[] probeData;

    final IjkPlayerCustomViewBinding binding;

    final IjkPlayerCustomView target;

    PlayNextClickListener(IjkPlayerCustomViewBinding binding, IjkPlayerCustomView target) {
        boolean[] coverage = probes();
        this.binding = binding;
        this.target = target;
        coverage[0] = true;
    }

    /**
     * The debouncing base class invokes this. Passing the view lets the target's single handler
     * tell play-next apart from the other six controls. Probe 1 is set only if it returns.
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
        // The first call obtains a two-slot array and caches it. Slot 0 records construction, and
        // slot 1 records a click that finished.
        if (data == null) {
            String className = "com/zennofen/wk/customeview/IjkPlayerCustomView_ViewBinding$3";
            long classId = -5390233194885422409L;
            int probeCount = 2;
            data = Offline.getProbes(classId, className, probeCount);
            probeData = data;
        }
        return data;
    }
}
