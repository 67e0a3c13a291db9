package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for RankFragment.
 */
public final class RankFragment_ViewBinder implements ViewBinder {
    public RankFragment_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, Object obj, Object obj2) {
        // Casts the target, so a non-RankFragment throws ClassCastException.
        Unbinder bindFragment = bindFragment(finder, (RankFragment) obj, obj2);
        return bindFragment;
    }

    public Unbinder bindFragment(Finder finder, RankFragment rankFragment, Object obj) {
        // The returned binding acts as the Unbinder for the fragment's views.
        RankFragmentViewBinding rankFragmentViewBinding = new RankFragmentViewBinding<>(rankFragment, finder, obj);
        return rankFragmentViewBinding;
    }
}
