/*
 * Binds the fragment for ButterKnife: bind passes the target, Finder and source to a new
 * OfflineCurriculumPagerFragmentViewBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineCurriculumPagerFragment_ViewBinder
    implements ViewBinder<OfflineCurriculumPagerFragment> {
  @Override
  public Unbinder bind(Finder finder, OfflineCurriculumPagerFragment target, Object source) {
    return new OfflineCurriculumPagerFragmentViewBinding<>(target, finder, source);
  }
}
