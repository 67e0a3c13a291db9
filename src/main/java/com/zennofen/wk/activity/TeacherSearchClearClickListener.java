/*
 * Handles clicks on the teacher search screen's clear view. The debouncing base class drops
 * repeated clicks, and doClick then forwards the view to the activity's onClick.
 * TeacherSearchViewBinding creates this listener when it binds the clear view and detaches it in
 * unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeacherSearchClearClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final TeacherSearchViewBinding binding;
    final TeacherSearchActivity activity;

    TeacherSearchClearClickListener(final TeacherSearchViewBinding teacherSearchViewBinding, final TeacherSearchActivity teacherSearchActivity) {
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
        // The clicked view goes to the same onClick that the search, back and clear-history
        // listeners also call.
        this.activity.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Lazily loads and caches a two-slot probe array: slot 0 marks construction and slot 1 marks a
     * click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = TeacherSearchClearClickListener.$jacocoData) != null)) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(-5520507626709686285L, "com/zennofen/wk/activity/TeacherSearchActivity_ViewBinding$3", 2);
        TeacherSearchClearClickListener.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
