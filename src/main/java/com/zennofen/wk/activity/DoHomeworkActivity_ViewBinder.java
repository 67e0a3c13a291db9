/*
 * Butter Knife binder for DoHomeworkActivity: bind delegates to createUnbinder, which returns a
 * DoHomeworkActivityViewBinding built from the target, finder and source.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoHomeworkActivity_ViewBinder
    implements ViewBinder<DoHomeworkActivity> {

  @Override
  public Unbinder bind(Finder finder, DoHomeworkActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, final DoHomeworkActivity target,
      Object source) {
    return new DoHomeworkActivityViewBinding<>(target, finder, source);
  }
}
