/*
 * ViewBinder that ButterKnife uses for CurriculumCenterFragment: it casts the target and returns a
 * new CurriculumCenterFragmentViewBinding as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurriculumCenterFragment_ViewBinder implements ViewBinder {
  /**
   * A target of any other type fails the cast with a ClassCastException.
   */
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (CurriculumCenterFragment) target, source);
  }

  public Unbinder bindFragment(Finder finder, CurriculumCenterFragment target, Object source) {
    return new CurriculumCenterFragmentViewBinding<>(target, finder, source);
  }
}
