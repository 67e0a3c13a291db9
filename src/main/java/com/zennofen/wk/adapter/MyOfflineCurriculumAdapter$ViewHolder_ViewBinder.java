/*
 * Connects ButterKnife's binding call to the adapter's row holder: bind casts the target to
 * MyOfflineCurriculumAdapter.ViewHolder and hands it to bindHolder, which builds a
 * MyOfflineCurriculumViewHolderBinding from the holder, finder and source and returns it as the
 * Unbinder. Each method also sets its own flag in a coverage probe array fetched once from
 * JaCoCo's Offline runtime.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class MyOfflineCurriculumAdapter$ViewHolder_ViewBinder implements ViewBinder {
    private static transient boolean[] $jacocoData;

    public MyOfflineCurriculumAdapter$ViewHolder_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast throws ClassCastException if ButterKnife passes a target of any other type.
        Unbinder bindHolder = bindHolder(finder, (MyOfflineCurriculumAdapter.ViewHolder) target, source);
        $jacocoInit[2] = true;
        return bindHolder;
    }

    public Unbinder bindHolder(Finder finder, MyOfflineCurriculumAdapter.ViewHolder target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        MyOfflineCurriculumViewHolderBinding myOfflineCurriculumViewHolderBinding = new MyOfflineCurriculumViewHolderBinding<>(target, finder, source);
        $jacocoInit[1] = true;
        return myOfflineCurriculumViewHolderBinding;
    }

    /**
     * Lazily fetches the three probe flags on first use and caches them in the static field, so
     * later calls skip the runtime lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr2 = $jacocoData;
        if (zArr2 != null) {
            return zArr2;
        }
        boolean[] probes = Offline.getProbes(-362386926475938742L, "com/zennofen/wk/adapter/MyOfflineCurriculumAdapter$ViewHolder_ViewBinder", 3);
        $jacocoData = probes;
        return probes;
    }
}
