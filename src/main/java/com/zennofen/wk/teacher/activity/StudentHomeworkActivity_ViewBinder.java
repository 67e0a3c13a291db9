/*
 * A ButterKnife ViewBinder for StudentHomeworkActivity. bind casts the untyped target and
 * delegates to createBinding, which returns a StudentHomeworkActivityViewBinding built from the
 * target, finder and source as the Unbinder.
 */
package com.zennofen.wk.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentHomeworkActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createBinding(finder, (StudentHomeworkActivity) target, source);
  }

  public Unbinder createBinding(Finder finder, StudentHomeworkActivity target, Object source) {
    return new StudentHomeworkActivityViewBinding<>(target, finder, source);
  }
}
