/*
 * Forwards clicks on the view the binding attaches it to, the back view, into the target's
 * onViewClicked, and sets JaCoCo coverage probes as it goes.
 */
package com.zennofen.wk.customeview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class BackClickListener extends DebouncingOnClickListener {
    private static transient boolean[] probeData;

    final IjkPlayerCustomViewBinding binding;

    final IjkPlayerCustomView target;

    BackClickListener(IjkPlayerCustomViewBinding binding, IjkPlayerCustomView target) {
        boolean[] coverage = probes();
        this.binding = binding;
        this.target = target;
        coverage[0] = true;
    }

    /**
     * The debouncing base class invokes this. The clicked view is passed on so the shared handler
     * can tell which control fired. Probe 1 is set only if that call returns.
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
        // The first call fetches a two-entry array and caches it in the static field. Index 0
        // marks construction, and index 1 marks a handled click.
        if (data == null) {
            String className = "com/zennofen/wk/customeview/IjkPlayerCustomView_ViewBinding$7";
            long classId = -7006879950365961387L;
            int probeCount = 2;
            data = Offline.getProbes(classId, className, probeCount);
            probeData = data;
        }
        return data;
    }
}
