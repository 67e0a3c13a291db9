/*
 * Handles clicks on the search result screen's content text view. Repeated clicks are filtered by
 * the debouncing base class, and doClick then forwards the view to the result activity's onClick.
 * TeacherSearchResultViewBinding attaches this listener during binding and detaches it in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeacherSearchResultContentClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final TeacherSearchResultViewBinding binding;
    final TeacherSearchResultActivity activity;

    TeacherSearchResultContentClickListener(final TeacherSearchResultViewBinding teacherSearchResultViewBinding, final TeacherSearchResultActivity teacherSearchResultActivity) {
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
        // The view is passed on unchanged to the onClick that the search and back listeners on
        // this screen also call.
        this.activity.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Caches a two-slot probe array after the first fetch, so later calls return the stored array
     * directly.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = TeacherSearchResultContentClickListener.$jacocoData) != null)) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(-785389318242269117L, "com/zennofen/wk/activity/TeacherSearchResultActivity_ViewBinding$2", 2);
        TeacherSearchResultContentClickListener.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
