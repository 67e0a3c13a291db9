/*
 * Supplies ButterKnife with the binder for OrderAdapter.OnViewHolder: bind hands target, finder
 * and source to a new OnViewHolderBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAdapter$OnViewHolder_ViewBinder
  implements ViewBinder<OrderAdapter.OnViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, OrderAdapter.OnViewHolder target, Object source)
  {
    return new OnViewHolderBinding<>(target, finder, source);
  }
}
