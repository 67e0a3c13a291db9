/*
 * Connects AttendanceRecordExpanAdapter.ChildViewHolder to its binding class. bind takes an
 * untyped target, casts it and calls createBinding. createBinding wraps the holder, Finder and
 * source in a new AttendanceRecordExpanChildViewHolderBinding, and that object is the Unbinder
 * handed back.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class AttendanceRecordExpanAdapter$ChildViewHolder_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    /**
     * Stateless apart from the class-wide probe array, so one instance may be reused for every
     * child row.
     */
    public AttendanceRecordExpanAdapter$ChildViewHolder_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // Only a ChildViewHolder of AttendanceRecordExpanAdapter passes this cast; anything else
        // throws ClassCastException.
        Unbinder createBinding = createBinding(finder, (AttendanceRecordExpanAdapter.ChildViewHolder) target, source);

        $jacocoInit[2] = true;
        return createBinding;
    }

    /**
     * Public and typed, so it can be called directly when the holder type is already known.
     */
    public Unbinder createBinding(Finder finder, AttendanceRecordExpanAdapter.ChildViewHolder target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        AttendanceRecordExpanChildViewHolderBinding binding = new AttendanceRecordExpanChildViewHolderBinding<>(target, finder, source);

        $jacocoInit[1] = true;
        return binding;
    }

    // Coverage probes for this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AttendanceRecordExpanAdapter$ChildViewHolder_ViewBinder.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-8530944300363161710L, "com/zennofen/wk/adapter/AttendanceRecordExpanAdapter$ChildViewHolder_ViewBinder", 3);
            AttendanceRecordExpanAdapter$ChildViewHolder_ViewBinder.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
