/*
 * Binds MyOrderActivity's annotated views: bind delegates to createUnbinder, which passes target,
 * finder and source to a MyOrderActivityBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderActivity_ViewBinder implements ViewBinder<MyOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, MyOrderActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MyOrderActivity target, Object source) {
    return new MyOrderActivityBinding<>(target, finder, source);
  }
}
