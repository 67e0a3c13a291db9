/*
 * Binds MyEvaluationActivity's annotated views: bind delegates to createUnbinder, which passes
 * target, finder and source to a MyEvaluationActivityBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEvaluationActivity_ViewBinder implements ViewBinder<MyEvaluationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyEvaluationActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  
  public Unbinder createUnbinder(Finder finder, MyEvaluationActivity target, Object source) {
    return new MyEvaluationActivityBinding<>(target, finder, source);
  }
}
