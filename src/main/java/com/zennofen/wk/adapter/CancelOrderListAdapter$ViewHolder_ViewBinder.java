package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife ViewBinder for the holder. The returned Unbinder comes from
 * CancelOrderViewHolderUnbinder.
 */
public final class CancelOrderListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CancelOrderListAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, CancelOrderListAdapter.ViewHolder target, Object source)
  {
    return new CancelOrderViewHolderUnbinder<>(target, finder, source);
  }
}
