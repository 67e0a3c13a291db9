/*
 * Adapts a generic bind call into a typed one for the child holder of
 * AttenRecordExpandableAdapter. bind casts the target and hands it to createBinding, which builds
 * an AttendanceRecordChildViewHolderBinding from the holder, the Finder and the source. The
 * Unbinder returned is that binding.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the ChildViewHolder of AttenRecordExpandableAdapter by building an AttendanceRecordChildViewHolderBinding;
 * the returned Unbinder is the only handle for undoing it.
 */
public final class AttenRecordExpandableAdapter$ChildViewHolder_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    /**
     * Keeps no state of its own, so a single instance can serve any number of bind calls.
     */
    public AttenRecordExpandableAdapter$ChildViewHolder_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast throws ClassCastException for any target that is not an
        // AttenRecordExpandableAdapter.ChildViewHolder.
        Unbinder createBinding = createBinding(finder, (AttenRecordExpandableAdapter.ChildViewHolder) target, source);

        $jacocoInit[2] = true;
        return createBinding;
    }

    /**
     * Typed entry point: a caller already holding the right holder can call it directly and skip
     * the cast in bind.
     */
    public Unbinder createBinding(Finder finder, AttenRecordExpandableAdapter.ChildViewHolder target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        AttendanceRecordChildViewHolderBinding binding = new AttendanceRecordChildViewHolderBinding<>(target, finder, source);

        $jacocoInit[1] = true;
        return binding;
    }

    // Coverage probes for this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AttenRecordExpandableAdapter$ChildViewHolder_ViewBinder.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-9061245237504108261L, "com/zennofen/wk/adapter/AttenRecordExpandableAdapter$ChildViewHolder_ViewBinder", 3);
            AttenRecordExpandableAdapter$ChildViewHolder_ViewBinder.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
