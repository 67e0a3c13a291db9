/*
 * Handles clicks on the search result screen's back view. The debouncing base class drops repeated
 * clicks, then doClick hands the view to the result activity's onClick.
 * TeacherSearchResultViewBinding creates this listener when it binds the back view and removes it
 * in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeacherSearchResultBackClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final TeacherSearchResultViewBinding binding;
    final TeacherSearchResultActivity activity;

    TeacherSearchResultBackClickListener(final TeacherSearchResultViewBinding teacherSearchResultViewBinding, final TeacherSearchResultActivity teacherSearchResultActivity) {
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
        // The same result activity onClick also receives clicks from the search and content
        // listeners, each passing its own view.
        this.activity.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Fetches the two-slot probe array on first call and caches it: slot 0 for construction, slot
     * 1 for a click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = TeacherSearchResultBackClickListener.$jacocoData) != null)) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(-5830972557635426538L, "com/zennofen/wk/activity/TeacherSearchResultActivity_ViewBinding$3", 2);
        TeacherSearchResultBackClickListener.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
