/*
 * Binds TestActivity by returning a new TestActivityViewBinding for the target, which also serves
 * as its Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestActivity_ViewBinder implements ViewBinder<TestActivity> {
    @Override
    public Unbinder bind(Finder finder, TestActivity target, Object source) {
        return new TestActivityViewBinding<TestActivity>(target, finder, source);
    }
}
