package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife finds this class by name and uses it to bind ViewHolder fields, returning an
 * unbinder.
 */
public final class OrderDetailsAdapter$ViewHolder_ViewBinder
  implements ViewBinder<OrderDetailsAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder paramFinder, OrderDetailsAdapter.ViewHolder paramViewHolder, Object paramObject)
  {
    Unbinder unbinder = new OrderDetailsViewHolderBinding<>(paramViewHolder, paramFinder, paramObject);
    return unbinder;
  }
}
