/*
 * Supplies ButterKnife with the binder for OrderAdapter.OffViewHolder: bind hands target, finder
 * and source to a new OffViewHolderBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAdapter$OffViewHolder_ViewBinder
  implements ViewBinder<OrderAdapter.OffViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, OrderAdapter.OffViewHolder target, Object source)
  {
    return new OffViewHolderBinding<>(target, finder, source);
  }
}
