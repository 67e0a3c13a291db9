/*
 * Butter Knife view binder for OnlineVideoPagerFragment. bind casts the target to that fragment
 * and builds an OnlineVideoPagerFragmentViewBinding from it, the finder and the source. It returns
 * that binding as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineVideoPagerFragment_ViewBinder implements ViewBinder {
    public OnlineVideoPagerFragment_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindFragment(finder, (OnlineVideoPagerFragment) target, source);
    }

    public Unbinder bindFragment(Finder finder, OnlineVideoPagerFragment onlineVideoPagerFragment, Object source) {
        return new OnlineVideoPagerFragmentViewBinding<>(onlineVideoPagerFragment, finder, source);
    }
}
