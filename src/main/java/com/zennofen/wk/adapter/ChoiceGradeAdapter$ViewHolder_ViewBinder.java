/*
 * Connects ButterKnife to ChoiceGradeAdapter.ViewHolder: bind hands the target holder, finder and
 * source to a new ChoiceGradeViewHolderBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceGradeAdapter$ViewHolder_ViewBinder implements ViewBinder<ChoiceGradeAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChoiceGradeAdapter.ViewHolder target, Object source) {
    return new ChoiceGradeViewHolderBinding<>(target, finder, source);
  }
}
