/*
 * Butter Knife binder for MyOrderListActivity: bind wraps the target, finder and source in a
 * MyOrderListActivityBinding, returned as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderListActivity_ViewBinder implements ViewBinder<MyOrderListActivity> {
  @Override public Unbinder bind(Finder finder, MyOrderListActivity target, Object source) {
    return new MyOrderListActivityBinding<>(target, finder, source);
  }
}
