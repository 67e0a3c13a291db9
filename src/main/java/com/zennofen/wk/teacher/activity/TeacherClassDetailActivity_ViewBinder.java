/*
 * Gives ButterKnife the binder for TeacherClassDetailActivity by constructing
 * TeacherClassDetailActivityViewBinding from the finder, target and source.
 */
package com.zennofen.wk.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherClassDetailActivity_ViewBinder
    implements ViewBinder<TeacherClassDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherClassDetailActivity target, Object source) {
    return new TeacherClassDetailActivityViewBinding<>(target, finder, source);
  }
}
