/*
 * Entry point for the binding framework: bind hands the finder, the activity and the view source
 * to createBinding, which returns a new LaunchActivityBinding to be unbound later.
 */
package com.zennofen.wk;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LaunchActivity_ViewBinder implements ViewBinder<LaunchActivity> {
  @Override
  public Unbinder bind(final Finder finder, final LaunchActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(final Finder finder, final LaunchActivity target, Object source) {
    return new LaunchActivityBinding<>(target, finder, source);
  }
}
