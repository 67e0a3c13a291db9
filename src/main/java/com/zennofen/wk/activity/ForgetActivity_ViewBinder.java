/*
 * Returns a new ForgetActivityBinding built from the given target, finder and source, to serve as
 * its Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetActivity_ViewBinder implements ViewBinder<ForgetActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetActivity target, Object source) {
    return new ForgetActivityBinding<>(target, finder, source);
  }
}
