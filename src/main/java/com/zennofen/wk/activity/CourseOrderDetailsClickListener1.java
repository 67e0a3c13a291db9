/*
 * Forwards leftImg clicks on the course order details screen to the activity's onViewClicked.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseOrderDetailsClickListener1 extends DebouncingOnClickListener {
    final CourseOrderDetailsActivityViewBinding binding;
    final CourseOrderDetailsActivity activity;

    CourseOrderDetailsClickListener1(CourseOrderDetailsActivityViewBinding binding, CourseOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached through the debouncing base class, which drops rapid repeat clicks; the View is
     * passed on unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
