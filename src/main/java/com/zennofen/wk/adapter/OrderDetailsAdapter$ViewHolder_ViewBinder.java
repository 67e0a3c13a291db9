/*
 * Supplies ButterKnife with the binder for OrderDetailsAdapter.ViewHolder: bind passes target,
 * finder and source to a new OrderDetailsViewHolderBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsAdapter$ViewHolder_ViewBinder
  implements ViewBinder<OrderDetailsAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, OrderDetailsAdapter.ViewHolder target, Object source)
  {
    return new OrderDetailsViewHolderBinding<>(target, finder, source);
  }
}
