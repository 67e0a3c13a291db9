/*
 * Butter Knife binder for CourseOrderDetailsActivity. bind passes the target, finder and source to
 * CourseOrderDetailsActivityViewBinding and returns that object as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseOrderDetailsActivity_ViewBinder implements ViewBinder<CourseOrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseOrderDetailsActivity target, Object source) {
    
    return new CourseOrderDetailsActivityViewBinding<>(target, finder, source);
  }
}
