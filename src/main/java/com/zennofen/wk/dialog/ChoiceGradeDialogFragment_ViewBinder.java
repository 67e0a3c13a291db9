/*
 * Supplies ButterKnife with the binder for ChoiceGradeDialogFragment. bind hands off to
 * createUnbinder, which builds a ChoiceGradeDialogBinding from the target, finder and source and
 * returns it as the Unbinder. Each step marks a JaCoCo coverage probe in one static boolean array,
 * which is fetched lazily and shared by every instance.
 */
package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binder for 'com.zennofen.wk.dialog.ChoiceGradeDialogFragment'.
 *
 */
public final class ChoiceGradeDialogFragment_ViewBinder implements ViewBinder<ChoiceGradeDialogFragment> {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public ChoiceGradeDialogFragment_ViewBinder() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, ChoiceGradeDialogFragment target, Object source) {
        boolean[] zArr = $jacocoInit();
        Unbinder createUnbinder = createUnbinder(finder, target, source);
        // Probe 2 is set only after createUnbinder returns, so if building the binding throws,
        // this probe stays unmarked.
        zArr[2] = true;
        return createUnbinder;
    }

    public Unbinder createUnbinder(Finder finder, ChoiceGradeDialogFragment target, Object source) {
        boolean[] zArr = $jacocoInit();
        ChoiceGradeDialogBinding<ChoiceGradeDialogFragment> choiceGradeDialogBinding = new ChoiceGradeDialogBinding<>(target, finder, source);
        zArr[1] = true;
        return choiceGradeDialogBinding;
    }

    /**
     * Asks the JaCoCo runtime for a three-slot probe array the first time it is needed, then
     * caches it in $jacocoData so later calls reuse the same array.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(893874891989953491L, "com/zennofen/wk/dialog/ChoiceGradeDialogFragment_ViewBinder", 3);
        $jacocoData = probes;
        return probes;
    }
}
