/*
 * Supplies ButterKnife with the binder for ChoiceSeatDialogFragment. bind hands off to
 * createUnbinder, which creates a ChoiceSeatDialogBinding from the target, finder and source and
 * returns it as the Unbinder. Each step marks a JaCoCo coverage probe in one lazily fetched static
 * boolean array.
 */
package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binder for 'com.zennofen.wk.dialog.ChoiceSeatDialogFragment'.
 *
 */
public final class ChoiceSeatDialogFragment_ViewBinder implements ViewBinder<ChoiceSeatDialogFragment> {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public ChoiceSeatDialogFragment_ViewBinder() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, ChoiceSeatDialogFragment target, Object source) {
        boolean[] zArr = $jacocoInit();
        Unbinder createUnbinder = createUnbinder(finder, target, source);
        // Probe 2 is set only after createUnbinder returns, so if the binding constructor throws,
        // it stays unmarked.
        zArr[2] = true;
        return createUnbinder;
    }

    public Unbinder createUnbinder(Finder finder, ChoiceSeatDialogFragment target, Object source) {
        boolean[] zArr = $jacocoInit();
        ChoiceSeatDialogBinding<ChoiceSeatDialogFragment> choiceSeatDialogBinding = new ChoiceSeatDialogBinding<>(target, finder, source);
        zArr[1] = true;
        return choiceSeatDialogBinding;
    }

    /**
     * Fetches the three-slot probe array from the JaCoCo runtime on first use and caches it in
     * $jacocoData, so later calls skip the lookup.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-4499775320032951462L, "com/zennofen/wk/dialog/ChoiceSeatDialogFragment_ViewBinder", 3);
        $jacocoData = probes;
        return probes;
    }
}
