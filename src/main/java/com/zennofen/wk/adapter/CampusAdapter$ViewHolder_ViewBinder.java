/*
 * Routes a bind request for CampusAdapter.ViewHolder to a new CampusViewHolderBinding. bind casts
 * the untyped target and calls createBinding, which builds the binding from the holder, Finder and
 * source and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class CampusAdapter$ViewHolder_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    /**
     * No instance state; the constructor just marks a probe.
     */
    public CampusAdapter$ViewHolder_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // Throws ClassCastException when the target is not a CampusAdapter.ViewHolder.
        Unbinder createBinding = createBinding(finder, (CampusAdapter.ViewHolder) target, source);

        $jacocoInit[2] = true;
        return createBinding;
    }

    /**
     * Typed variant of bind for callers that already have a CampusAdapter.ViewHolder.
     */
    public Unbinder createBinding(Finder finder, CampusAdapter.ViewHolder target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        CampusViewHolderBinding binding = new CampusViewHolderBinding<>(target, finder, source);

        $jacocoInit[1] = true;
        return binding;
    }

    // Coverage probes for this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CampusAdapter$ViewHolder_ViewBinder.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-6662114830198229987L, "com/zennofen/wk/adapter/CampusAdapter$ViewHolder_ViewBinder", 3);
            CampusAdapter$ViewHolder_ViewBinder.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
