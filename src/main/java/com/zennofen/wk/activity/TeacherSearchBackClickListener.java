/*
 * Handles clicks on the teacher search screen's back view. The debouncing base class drops
 * repeated clicks before calling doClick, and doClick passes the view on to the activity's
 * onClick. TeacherSearchViewBinding creates this listener when it binds the back view and removes
 * it in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeacherSearchBackClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final TeacherSearchViewBinding binding;
    final TeacherSearchActivity activity;

    TeacherSearchBackClickListener(final TeacherSearchViewBinding teacherSearchViewBinding, final TeacherSearchActivity teacherSearchActivity) {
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
        // The same activity method receives clicks from all four listeners that
        // TeacherSearchViewBinding attaches, and each passes the clicked view through unchanged.
        this.activity.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Fetches a two-slot probe array on first use and caches it statically; slot 0 marks
     * construction and slot 1 marks a handled click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = TeacherSearchBackClickListener.$jacocoData) != null)) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(733921775612723951L, "com/zennofen/wk/activity/TeacherSearchActivity_ViewBinding$2", 2);
        TeacherSearchBackClickListener.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
