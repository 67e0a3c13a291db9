/*
 * Connects HomeCourseFragment's @BindView fields to their views. bind casts the target to
 * HomeCourseFragment and passes it, together with the Finder and source, to createBinding, which
 * builds a HomeCourseFragmentViewBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class HomeCourseFragment_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    public HomeCourseFragment_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // Throws ClassCastException when target is not a HomeCourseFragment.
        Unbinder unbinder = createBinding(finder, (HomeCourseFragment) target, source);
        $jacocoInit[2] = true;
        return unbinder;
    }

    public Unbinder createBinding(Finder finder, HomeCourseFragment target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // The returned binding is the Unbinder for these views; it is the object to call to
        // release them.
        HomeCourseFragmentViewBinding binding = new HomeCourseFragmentViewBinding<>(target, finder, source);
        $jacocoInit[1] = true;
        return binding;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(3160308957996746206L, "com/zennofen/wk/fragment/HomeCourseFragment_ViewBinder", 3);
        $jacocoData = probes;
        return probes;
    }
}
