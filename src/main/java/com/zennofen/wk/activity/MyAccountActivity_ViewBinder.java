/*
 * Gives ButterKnife the binder for MyAccountActivity: bind wraps the target, finder and source in
 * a MyAccountActivityBinding.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountActivity_ViewBinder implements ViewBinder<MyAccountActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountActivity target, Object source) {
    return new MyAccountActivityBinding<>(target, finder, source);
  }
}
