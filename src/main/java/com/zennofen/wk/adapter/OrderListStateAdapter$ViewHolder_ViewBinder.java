/*
 * Lets ButterKnife bind an OrderListStateAdapter.ViewHolder: bind casts the target and hands it to
 * createUnbinder, which returns an OrderListViewHolderBinding built from target, finder and source
 * as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListStateAdapter$ViewHolder_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (OrderListStateAdapter.ViewHolder) target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, OrderListStateAdapter.ViewHolder target, Object source) {
    return new OrderListViewHolderBinding<>(target, finder, source);
  }
}
