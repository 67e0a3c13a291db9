/*
 * Connects RewardDialogFragment to ButterKnife: bind passes target, finder and source to a new
 * RewardDialogBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardDialogFragment_ViewBinder implements ViewBinder<RewardDialogFragment> {
  @Override public Unbinder bind(Finder finder, RewardDialogFragment target, Object source) {
    return new RewardDialogBinding<>(target, finder, source);
  }

}
