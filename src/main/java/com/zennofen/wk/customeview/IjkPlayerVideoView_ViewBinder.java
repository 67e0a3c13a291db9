/*
 * Lets ButterKnife bind an IjkPlayerVideoView: each bind call builds a new
 * IjkPlayerVideoViewBinding from the target, the finder and the source, and returns it for
 * unbinding later.
 */
package com.zennofen.wk.customeview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point. bind returns an IjkPlayerVideoViewBinding, used as the Unbinder for
 * target.
 */
public final class IjkPlayerVideoView_ViewBinder implements ViewBinder<IjkPlayerVideoView> {
    @Override
    public Unbinder bind(Finder finder, IjkPlayerVideoView target, Object source) {
        return new IjkPlayerVideoViewBinding<IjkPlayerVideoView>(target, finder, source);
    }
}
