/*
 * Forwards clicks on one course details view to the activity's onViewClicked.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseDetailsClickListener1 extends DebouncingOnClickListener {
    final CourseDetailsActivityViewBinding binding;
    final CourseDetailsActivity activity;

    CourseDetailsClickListener1(CourseDetailsActivityViewBinding binding, CourseDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Invoked by the debouncing base class after it filters rapid repeat clicks; passes the View
     * on unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
