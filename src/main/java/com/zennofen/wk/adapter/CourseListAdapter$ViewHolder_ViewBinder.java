/*
 * Butter Knife view binder for the course list row holder: bind returns a new
 * CourseListViewHolderBinding built from the target holder, finder and source as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CourseListAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CourseListAdapter.ViewHolder target, Object source) {
    return new CourseListViewHolderBinding<>(target, finder, source);
  }
}
