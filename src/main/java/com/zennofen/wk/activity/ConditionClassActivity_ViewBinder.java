/*
 * Butter Knife ViewBinder for ConditionClassActivity: bind forwards to bindActivity, which builds
 * a ConditionClassActivityBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConditionClassActivity_ViewBinder
    implements ViewBinder<ConditionClassActivity> {
  @Override
  public Unbinder bind(Finder finder, ConditionClassActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, final ConditionClassActivity target,
      Object source) {
    return new ConditionClassActivityBinding<>(target, finder, source);
  }
}
