/*
 * Lets ButterKnife bind MeFragment by passing target, finder and source to a MeFragmentUnbinder,
 * which it returns for unbinding.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override
  public Unbinder bind(Finder finder, MeFragment target, Object source) {
    return new MeFragmentUnbinder<>(target, finder, source);
  }
}
