/*
 * Butter Knife binder that casts the target to SearchHomeResultActivity and hands the view binding
 * to SearchHomeResultBinder, which it returns as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchHomeResultActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (com.zennofen.wk.activity.SearchHomeResultActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, com.zennofen.wk.activity.SearchHomeResultActivity target, Object source) {
    return new SearchHomeResultBinder<>(target, finder, source);
  }
}
