/*
 * Butter Knife binder for SearchHomeActicity: bind delegates to bindViews, which wraps target,
 * finder and source in a SearchHomeActivityBinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchHomeActicity_ViewBinder implements ViewBinder<SearchHomeActicity> {
    public SearchHomeActicity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, SearchHomeActicity target, Object source) {
        // That binder is returned as the Unbinder.
        Unbinder viewBinder = bindViews(finder, target, source);
        return viewBinder;
    }

    public Unbinder bindViews(Finder finder, SearchHomeActicity target, Object source) {
        SearchHomeActivityBinder searchHomeActivityBinder = new SearchHomeActivityBinder<>(target, finder, source);
        return searchHomeActivityBinder;
    }
}
