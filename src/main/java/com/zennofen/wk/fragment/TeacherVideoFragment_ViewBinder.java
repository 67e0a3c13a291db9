/*
 * Supplies ButterKnife with the view binding for TeacherVideoFragment. bind casts the untyped
 * target to TeacherVideoFragment and delegates to createBinding. createBinding constructs a
 * TeacherVideoFragmentViewBinding from the target, finder and source and returns it as the
 * Unbinder used later to release the views. A target of another type makes the cast in bind throw
 * ClassCastException.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class TeacherVideoFragment_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        Unbinder unbinder = createBinding(finder, (TeacherVideoFragment) target, source);
        $jacocoInit[2] = true;
        return unbinder;
    }

    public TeacherVideoFragment_ViewBinder() {
        $jacocoInit()[0] = true;
    }

    /**
     * Each call builds a fresh binding for the given target; nothing is shared between calls.
     */
    public Unbinder createBinding(Finder finder, TeacherVideoFragment target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        TeacherVideoFragmentViewBinding teacherVideoFragmentViewBinding = new TeacherVideoFragmentViewBinding<>(target, finder, source);
        $jacocoInit[1] = true;
        return teacherVideoFragmentViewBinding;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Three probe slots: constructor, createBinding and bind.
            zArr = Offline.getProbes(4711214760981588528L, "com/zennofen/wk/fragment/TeacherVideoFragment_ViewBinder", 3);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
