/*
 * Connects the view-binding library to SearchResultActivity: bind casts the untyped target to that
 * activity, and createUnbinder returns a SearchResultBinding built from it, the finder and the
 * source.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (SearchResultActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, SearchResultActivity searchResultActivity, Object source) {
    return new SearchResultBinding(searchResultActivity, finder, source);
  }
}
