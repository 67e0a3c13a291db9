/*
 * Turns a generic bind request for a GroupViewHolder of AttenRecordExpandableAdapter into an
 * AttenRecordGroupViewHolderBinder. bind narrows the target by a cast and forwards to
 * createBinding, whose new binding is passed back unchanged as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class AttenRecordExpandableAdapter$GroupViewHolder_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    /**
     * Holds no per-call state; all the work happens in bind.
     */
    public AttenRecordExpandableAdapter$GroupViewHolder_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // A target of any other class makes this cast throw ClassCastException before the binding
        // is created.
        Unbinder createBinding = createBinding(finder, (AttenRecordExpandableAdapter.GroupViewHolder) target, source);

        $jacocoInit[2] = true;
        return createBinding;
    }

    /**
     * Builds a fresh binding on every call, so each call returns its own Unbinder.
     */
    public Unbinder createBinding(Finder finder, AttenRecordExpandableAdapter.GroupViewHolder target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        AttenRecordGroupViewHolderBinder binding = new AttenRecordGroupViewHolderBinder<>(target, finder, source);

        $jacocoInit[1] = true;
        return binding;
    }

    // Coverage probes for this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AttenRecordExpandableAdapter$GroupViewHolder_ViewBinder.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1275947201559338174L, "com/zennofen/wk/adapter/AttenRecordExpandableAdapter$GroupViewHolder_ViewBinder", 3);
            AttenRecordExpandableAdapter$GroupViewHolder_ViewBinder.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
