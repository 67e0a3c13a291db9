/*
 * Binds MyOfflineCourseDetailActivity's annotated views: bind delegates to createUnbinder, which
 * hands target, finder and source to a new MyOfflineCourseDetailActivityBinding and returns that
 * object as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOfflineCourseDetailActivity_ViewBinder implements ViewBinder<MyOfflineCourseDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyOfflineCourseDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MyOfflineCourseDetailActivity target,
      Object source) {
    return new MyOfflineCourseDetailActivityBinding<>(target, finder, source);
  }
}
