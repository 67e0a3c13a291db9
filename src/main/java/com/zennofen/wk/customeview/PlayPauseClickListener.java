/*
 * Forwards clicks on the view the binding attaches it to, the play_or_pause view, into the
 * target's onViewClicked, and sets JaCoCo coverage probes.
 */
package com.zennofen.wk.customeview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlayPauseClickListener extends DebouncingOnClickListener {
    private static transient boolean[] probeData;

    final IjkPlayerCustomViewBinding binding;

    final IjkPlayerCustomView target;

    PlayPauseClickListener(IjkPlayerCustomViewBinding binding, IjkPlayerCustomView target) {
        boolean[] coverage = probes();
        this.binding = binding;
        this.target = target;
        coverage[0] = true;
    }

    /**
     * The clicked view goes straight to the target's shared handler, which decides what play/pause
     * does. Probe 1 stays false if that handler throws.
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
        // The agent is asked only while the static field is null, and the cached two-slot array is
        // reused after that. Slot 0 is for the constructor and slot 1 for doClick.
        if (data == null) {
            String className = "com/zennofen/wk/customeview/IjkPlayerCustomView_ViewBinding$2";
            long classId = 7494338030170463003L;
            int probeCount = 2;
            data = Offline.getProbes(classId, className, probeCount);
            probeData = data;
        }
        return data;
    }
}
