/*
 * Implements ButterKnife's ViewBinder for HomeworkActivity by passing target, finder and source
 * unchanged to a new HomeworkActivityViewBinding.
 */
package com.zennofen.wk.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills this activity's bound views; the returned Unbinder clears them.
 */
public final class HomeworkActivity_ViewBinder implements ViewBinder<HomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkActivity target, Object source) {
    return new HomeworkActivityViewBinding<>(target, finder, source);
  }
}
