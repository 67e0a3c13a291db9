/*
 * Connects LivingPagerFragment to ButterKnife binding: bind delegates to createUnbinder, which
 * returns a LivingPagerFragmentViewBinding built from the target, finder and source.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivingPagerFragment_ViewBinder implements ViewBinder<LivingPagerFragment> {
  @Override public Unbinder bind(Finder finder, LivingPagerFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LivingPagerFragment target, Object source) {
    return new LivingPagerFragmentViewBinding<>(target, finder, source);
  }
}
