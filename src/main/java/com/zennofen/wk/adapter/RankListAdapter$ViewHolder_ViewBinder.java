/*
 * Lets ButterKnife bind a RankListAdapter.ViewHolder: bind casts the target and hands it to
 * createUnbinder, which returns a RankListViewHolderBinder built from target, finder and source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankListAdapter$ViewHolder_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (RankListAdapter.ViewHolder) target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, RankListAdapter.ViewHolder target, Object source) {
    return new RankListViewHolderBinder<>(target, finder, source);
  }
}
