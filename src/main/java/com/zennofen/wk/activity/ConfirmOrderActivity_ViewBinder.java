/*
 * Butter Knife ViewBinder for ConfirmOrderActivity: bind forwards to bindActivity, which builds a
 * ConfirmOrderActivityBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderActivity_ViewBinder implements ViewBinder<ConfirmOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmOrderActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, final ConfirmOrderActivity target,
      Object source) {
    return new ConfirmOrderActivityBinding<>(target, finder, source);
  }
}
