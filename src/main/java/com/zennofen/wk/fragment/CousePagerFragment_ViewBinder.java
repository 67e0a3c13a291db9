/*
 * ViewBinder that ButterKnife uses for CousePagerFragment: it casts the target and returns a new
 * CousePagerFragmentViewBinding as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CousePagerFragment_ViewBinder implements ViewBinder {
  /**
   * The cast fails with a ClassCastException if target is not a CousePagerFragment.
   */
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (CousePagerFragment) target, source);
  }

  public Unbinder bindFragment(Finder finder, CousePagerFragment target, Object source) {
    return new CousePagerFragmentViewBinding<>(target, finder, source);
  }
}
