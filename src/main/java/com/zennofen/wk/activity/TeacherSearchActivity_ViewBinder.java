/*
 * Gives ButterKnife a binder for TeacherSearchActivity whose bind call returns a
 * TeacherSearchViewBinding made from the target, finder and source.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherSearchActivity_ViewBinder implements ViewBinder<TeacherSearchActivity> {
  public Unbinder bind(Finder finder, final TeacherSearchActivity target, Object source) {
    return new TeacherSearchViewBinding<>(target, finder, source);
  }
}
