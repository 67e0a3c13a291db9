/*
 * Handles clicks on the search result screen's search view. The debouncing base class drops
 * repeated clicks, and doClick forwards the view to the result activity's onClick.
 * TeacherSearchResultViewBinding attaches this listener first, before the content and back
 * listeners.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeacherSearchResultSearchClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final TeacherSearchResultViewBinding binding;
    final TeacherSearchResultActivity activity;

    TeacherSearchResultSearchClickListener(final TeacherSearchResultViewBinding teacherSearchResultViewBinding, final TeacherSearchResultActivity teacherSearchResultActivity) {
        super();
        final boolean[] $jacocoInit = $jacocoInit();
        this.binding = teacherSearchResultViewBinding;
        this.activity = teacherSearchResultActivity;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(final View view) {
        final boolean[] $jacocoInit;
        $jacocoInit = $jacocoInit();
        // The result activity receives the view and shares this onClick with the content and back
        // listeners, each passing its own view.
        this.activity.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Loads a two-slot probe array once and keeps it in the static field; slot 1 records that a
     * click was handled.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = TeacherSearchResultSearchClickListener.$jacocoData) != null)) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(2462392318835682615L, "com/zennofen/wk/activity/TeacherSearchResultActivity_ViewBinding$1", 2);
        TeacherSearchResultSearchClickListener.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
