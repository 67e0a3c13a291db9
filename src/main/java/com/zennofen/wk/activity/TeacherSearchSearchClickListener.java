package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends a click on the search button to the activity's shared onClick, which must tell the four
 * buttons apart by the view it gets. The debouncing superclass drops clicks until the previous
 * click's re-enable runs.
 */
class TeacherSearchSearchClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final TeacherSearchViewBinding binding;
    final TeacherSearchActivity activity;

    TeacherSearchSearchClickListener(final TeacherSearchViewBinding teacherSearchViewBinding, final TeacherSearchActivity teacherSearchActivity) {
        super();
        final boolean[] $jacocoInit = $jacocoInit();
        this.binding = teacherSearchViewBinding;
        this.activity = teacherSearchActivity;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(final View view) {
        final boolean[] $jacocoInit;
        $jacocoInit = $jacocoInit();
        this.activity.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Two probes: index 0 is set on construction and index 1 on each click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = TeacherSearchSearchClickListener.$jacocoData) != null)) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(2065981330883175722L, "com/zennofen/wk/activity/TeacherSearchActivity_ViewBinding$1", 2);
        TeacherSearchSearchClickListener.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
