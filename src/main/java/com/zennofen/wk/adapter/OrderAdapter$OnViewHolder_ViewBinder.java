package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife finds this class by name and uses it to bind OnViewHolder fields, returning an
 * unbinder.
 */
public final class OrderAdapter$OnViewHolder_ViewBinder
  implements ViewBinder<OrderAdapter.OnViewHolder>
{
  @Override
  public Unbinder bind(Finder paramFinder, OrderAdapter.OnViewHolder paramOnViewHolder, Object paramObject)
  {
    Unbinder unbinder = new OnViewHolderBinding<>(paramOnViewHolder, paramFinder, paramObject);
    return unbinder;
  }
}
