/*
 * Supplies ButterKnife with the view binding for StudyFragment. bind casts the untyped target to
 * StudyFragment and delegates to createBinding. createBinding builds a StudyFragmentViewBinding
 * from the target, finder and source and returns it as the Unbinder the caller keeps to release
 * those views. Passing a target of any other type makes the cast in bind throw ClassCastException.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class StudyFragment_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        Unbinder createBinding = createBinding(finder, (StudyFragment) target, source);
        $jacocoInit[2] = true;
        return createBinding;
    }

    public StudyFragment_ViewBinder() {
        $jacocoInit()[0] = true;
    }

    /**
     * A new binding is created on every call; nothing is cached between targets.
     */
    public Unbinder createBinding(Finder finder, StudyFragment target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        StudyFragmentViewBinding studyFragmentViewBinding = new StudyFragmentViewBinding<>(target, finder, source);
        $jacocoInit[1] = true;
        return studyFragmentViewBinding;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Three probe slots: constructor, createBinding and bind.
            zArr = Offline.getProbes(-5385801399913766399L, "com/zennofen/wk/fragment/StudyFragment_ViewBinder", 3);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
