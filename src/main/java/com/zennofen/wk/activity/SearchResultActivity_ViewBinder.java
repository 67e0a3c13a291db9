package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * bind casts the target to SearchResultActivity, so passing any other object throws
 * ClassCastException.
 */
public final class SearchResultActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object obj, Object obj2) {
    Unbinder createUnbinder = createUnbinder(finder, (SearchResultActivity) obj, obj2);
    return createUnbinder;
  }

  public Unbinder createUnbinder(Finder finder, SearchResultActivity searchResultActivity, Object obj) {
    SearchResultBinding searchResultBinding = new SearchResultBinding(searchResultActivity, finder, obj);
    return searchResultBinding;
  }
}
