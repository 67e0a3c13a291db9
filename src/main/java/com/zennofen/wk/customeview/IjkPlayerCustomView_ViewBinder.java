/*
 * Stateless Butter Knife binder: every bind call builds a new IjkPlayerCustomViewBinding from the
 * target, finder and source it receives.
 */
package com.zennofen.wk.customeview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point. bind returns an IjkPlayerCustomViewBinding, used as the Unbinder for
 * target.
 */
public final class IjkPlayerCustomView_ViewBinder implements ViewBinder<IjkPlayerCustomView> {
    @Override
    public Unbinder bind(Finder finder, IjkPlayerCustomView target, Object source) {
        return new IjkPlayerCustomViewBinding<IjkPlayerCustomView>(target, finder, source);
    }
}
