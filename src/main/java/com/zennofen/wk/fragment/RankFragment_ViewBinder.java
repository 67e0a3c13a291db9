/*
 * Butter Knife view binder for RankFragment. bind casts the target to RankFragment and builds a
 * RankFragmentViewBinding from it, the finder and the source. It returns that binding as the
 * Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankFragment_ViewBinder implements ViewBinder {
    public RankFragment_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindFragment(finder, (RankFragment) target, source);
    }

    public Unbinder bindFragment(Finder finder, RankFragment rankFragment, Object source) {
        return new RankFragmentViewBinding<>(rankFragment, finder, source);
    }
}
