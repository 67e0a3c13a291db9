/*
 * Butter Knife ViewBinder for CourseDetailsActivity: bind forwards to bindActivity, which builds a
 * CourseDetailsActivityViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseDetailsActivity_ViewBinder
    implements ViewBinder<CourseDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseDetailsActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, final CourseDetailsActivity target,
      Object source) {
    return new CourseDetailsActivityViewBinding<>(target, finder, source);
  }
}
