/*
 * Binds MyHomeworkActivity's annotated views: bind delegates to createUnbinder, which passes
 * target, finder and source to a MyHomeworkActivityBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyHomeworkActivity_ViewBinder implements ViewBinder<MyHomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, MyHomeworkActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  
  public Unbinder createUnbinder(Finder finder, MyHomeworkActivity target, Object source) {
    return new MyHomeworkActivityBinding<>(target, finder, source);
  }
}
