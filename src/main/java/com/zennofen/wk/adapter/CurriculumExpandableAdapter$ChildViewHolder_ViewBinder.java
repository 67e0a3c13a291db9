/*
 * Connects ButterKnife to the curriculum child row holder: bind passes the holder, finder and
 * source to CurriculumChildViewHolderBinding and returns that object as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurriculumExpandableAdapter$ChildViewHolder_ViewBinder
implements ViewBinder<CurriculumExpandableAdapter.ChildViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CurriculumExpandableAdapter.ChildViewHolder target,
      Object source) {
    return new CurriculumChildViewHolderBinding<>(target, finder, source);
  }
}
