/*
 * Connects AttendanceRecordExpanAdapter.GroupViewHolder to
 * AttendanceRecordExpanGroupViewHolderBinding. The untyped bind casts its target and defers to
 * createBinding, which creates the binding from the holder, Finder and source and returns it as
 * the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class AttendanceRecordExpanAdapter$GroupViewHolder_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    /**
     * Nothing is stored per instance, so one binder can serve every group row.
     */
    public AttendanceRecordExpanAdapter$GroupViewHolder_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // A mismatched target type throws ClassCastException at this cast.
        Unbinder createBinding = createBinding(finder, (AttendanceRecordExpanAdapter.GroupViewHolder) target, source);

        $jacocoInit[2] = true;
        return createBinding;
    }

    /**
     * A new binding is made on every call, so binding the same holder twice yields two separate
     * Unbinders.
     */
    public Unbinder createBinding(Finder finder, AttendanceRecordExpanAdapter.GroupViewHolder target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        AttendanceRecordExpanGroupViewHolderBinding binding = new AttendanceRecordExpanGroupViewHolderBinding<>(target, finder, source);

        $jacocoInit[1] = true;
        return binding;
    }

    // Coverage probes for this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AttendanceRecordExpanAdapter$GroupViewHolder_ViewBinder.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1878301300088822327L, "com/zennofen/wk/adapter/AttendanceRecordExpanAdapter$GroupViewHolder_ViewBinder", 3);
            AttendanceRecordExpanAdapter$GroupViewHolder_ViewBinder.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
