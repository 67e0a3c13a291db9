/*
 * Connects ButterKnife to the evaluation list ViewHolder by returning an
 * EvaluateListViewHolderBinding, built from the holder, finder and source, as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateListAdapter$ViewHolder_ViewBinder
implements ViewBinder<EvaluateListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EvaluateListAdapter.ViewHolder target, Object source) {
    return new EvaluateListViewHolderBinding<>(target, finder, source);
  }
}
