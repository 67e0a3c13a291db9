/*
 * Hands ButterKnife a SearchActivityBinder that binds SearchActivity's views from the given finder
 * and source.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override public Unbinder bind(Finder finder, SearchActivity target, Object source) {
    return new SearchActivityBinder<>(target, finder, source);
  }
}
