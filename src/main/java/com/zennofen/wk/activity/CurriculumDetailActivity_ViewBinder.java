/*
 * Butter Knife binder for CurriculumDetailActivity. bind passes the target, finder and source to
 * CurriculumDetailActivityViewBinding and returns that object as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurriculumDetailActivity_ViewBinder implements ViewBinder<CurriculumDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CurriculumDetailActivity target, Object source) {
    
    return new CurriculumDetailActivityViewBinding<>(target, finder, source);
  }
}
