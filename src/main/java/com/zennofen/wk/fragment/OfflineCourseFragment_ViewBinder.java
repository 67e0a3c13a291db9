/*
 * Binds an OfflineCourseFragment for ButterKnife by constructing OfflineCourseFragmentViewBinding
 * from the target, finder and source.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineCourseFragment_ViewBinder implements ViewBinder<OfflineCourseFragment> {
  @Override
  public Unbinder bind(Finder finder, OfflineCourseFragment target, Object source) {
    return new OfflineCourseFragmentViewBinding<>(target, finder, source);
  }
}
