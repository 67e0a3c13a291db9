/*
 * Binds TestPlayerActivity by returning a new TestPlayerActivityViewBinding for the target, which
 * doubles as its Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestPlayerActivity_ViewBinder implements ViewBinder<TestPlayerActivity> {
    @Override
    public Unbinder bind(Finder finder, TestPlayerActivity target, Object source) {
        return new TestPlayerActivityViewBinding<TestPlayerActivity>(target, finder, source);
    }
}
