/*
 * Forwards clicks on the view the binding attaches it to, the fullscreen view, into the target's
 * onViewClicked, and sets JaCoCo coverage probes along the way.
 */
package com.zennofen.wk.customeview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class FullScreenClickListener extends DebouncingOnClickListener {
    private static transient boolean[] probeData;

    final IjkPlayerCustomViewBinding binding;

    final IjkPlayerCustomView target;

    FullScreenClickListener(IjkPlayerCustomViewBinding binding, IjkPlayerCustomView target) {
        boolean[] coverage = probes();
        this.binding = binding;
        this.target = target;
        coverage[0] = true;
    }

    /**
     * The debouncing base class invokes this. The view is passed through unchanged, so
     * onViewClicked must pick the fullscreen action by the view it receives. Probe 1 is set only
     * after that returns.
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
        // Only the first call reaches the agent. The two-slot array is then kept in the static
        // field, with slot 0 for construction and slot 1 for a completed click.
        if (data == null) {
            String className = "com/zennofen/wk/customeview/IjkPlayerCustomView_ViewBinding$5";
            long classId = 2966160389944259862L;
            int probeCount = 2;
            data = Offline.getProbes(classId, className, probeCount);
            probeData = data;
        }
        return data;
    }
}
