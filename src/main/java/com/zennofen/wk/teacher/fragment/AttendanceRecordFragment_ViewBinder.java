/*
 * Connects AttendanceRecordFragment to Butter Knife's ViewBinder contract. bind casts the generic
 * target to the fragment and delegates to createUnbinder, which builds and returns an
 * AttendanceRecordFragmentUnbinder for that target, finder and source.
 */
package com.zennofen.wk.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class AttendanceRecordFragment_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches the three-slot probe array on first use and caches it in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(192238695084123058L, "com/zennofen/wk/teacher/fragment/AttendanceRecordFragment_ViewBinder", 3);
        $jacocoData = probes;
        return probes;
    }

    public AttendanceRecordFragment_ViewBinder() {
        $jacocoInit()[0] = true;
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast requires target to be an AttendanceRecordFragment; any other object causes a
        // ClassCastException before any binding happens.
        Unbinder createUnbinder = createUnbinder(finder, (AttendanceRecordFragment) target, source);
        $jacocoInit[2] = true;
        return createUnbinder;
    }

    public Unbinder createUnbinder(Finder finder, AttendanceRecordFragment target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // Constructing the unbinder is the binding step, and the same object is returned as the
        // Unbinder that the caller later releases.
        AttendanceRecordFragmentUnbinder attendanceRecordFragmentUnbinder = new AttendanceRecordFragmentUnbinder<>(target, finder, source);
        $jacocoInit[1] = true;
        return attendanceRecordFragmentUnbinder;
    }
}
