/*
 * Butter Knife ViewBinder whose bind method returns a new CourseInfoFragmentViewBinding for the
 * given fragment, finder and source.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseInfoFragment_ViewBinder implements ViewBinder<CourseInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, CourseInfoFragment target, Object source) {
    return new CourseInfoFragmentViewBinding<>(target, finder, source);
  }
}
