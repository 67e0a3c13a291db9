/*
 * Handles clicks on the teacher search screen's clear-history view. The debouncing base class
 * filters repeated taps, and doClick forwards the view to the activity's onClick.
 * TeacherSearchViewBinding attaches this listener during construction and removes it in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeacherSearchClearHistoryClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final TeacherSearchViewBinding binding;
    final TeacherSearchActivity activity;

    TeacherSearchClearHistoryClickListener(final TeacherSearchViewBinding teacherSearchViewBinding, final TeacherSearchActivity teacherSearchActivity) {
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
        // The view is passed through as given; the activity's single onClick is shared with the
        // other three search-screen listeners.
        this.activity.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Loads the two-slot probe array once and caches it in the static field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = TeacherSearchClearHistoryClickListener.$jacocoData) != null)) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(8872789365052349565L, "com/zennofen/wk/activity/TeacherSearchActivity_ViewBinding$4", 2);
        TeacherSearchClearHistoryClickListener.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
