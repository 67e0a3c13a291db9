package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder: it casts the target and hands the view binding to
 * MyOrderDetailActivityBinding.
 */
public final class MyOrderDetailActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MyOrderDetailActivity) target, source);
  }
  
  public Unbinder createUnbinder(Finder finder, MyOrderDetailActivity target, Object source) {
    return new MyOrderDetailActivityBinding<>(target, finder, source);
  }
}
