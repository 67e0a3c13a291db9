/*
 * Gives ButterKnife the binder for StudentHomeworkDetailActivity by constructing
 * StudentHomeworkDetailActivityViewBinding from the finder, target and source.
 */
package com.zennofen.wk.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentHomeworkDetailActivity_ViewBinder
    implements ViewBinder<StudentHomeworkDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StudentHomeworkDetailActivity target, Object source) {
    return new StudentHomeworkDetailActivityViewBinding<>(target, finder, source);
  }
}
