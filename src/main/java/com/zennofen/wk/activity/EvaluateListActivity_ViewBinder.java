/*
 * Butter Knife binding entry point for EvaluateListActivity: bind passes target, finder and source
 * to a new EvaluateListActivityBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateListActivity_ViewBinder implements ViewBinder<EvaluateListActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluateListActivity target, Object source) {
    return new EvaluateListActivityBinding<>(target, finder, source);
  }
}
