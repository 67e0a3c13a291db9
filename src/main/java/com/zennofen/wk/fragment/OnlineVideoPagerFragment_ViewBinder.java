package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for OnlineVideoPagerFragment.
 */
public final class OnlineVideoPagerFragment_ViewBinder implements ViewBinder {
    public OnlineVideoPagerFragment_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, Object obj, Object obj2) {
        // The cast means any other target throws ClassCastException.
        Unbinder bindFragment = bindFragment(finder, (OnlineVideoPagerFragment) obj, obj2);
        return bindFragment;
    }

    public Unbinder bindFragment(Finder finder, OnlineVideoPagerFragment onlineVideoPagerFragment, Object obj) {
        // The returned binding is the Unbinder that releases the bound views.
        OnlineVideoPagerFragmentViewBinding onlineVideoPagerFragmentViewBinding = new OnlineVideoPagerFragmentViewBinding<>(onlineVideoPagerFragment, finder, obj);
        return onlineVideoPagerFragmentViewBinding;
    }
}
