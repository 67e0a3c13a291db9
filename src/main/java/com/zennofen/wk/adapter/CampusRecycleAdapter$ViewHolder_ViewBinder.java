/*
 * Registers the campus adapter's holder with ButterKnife: bind returns a new
 * CampusRecycleViewHolderUnbinder built from the holder, finder and source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CampusRecycleAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CampusRecycleAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, CampusRecycleAdapter.ViewHolder target, Object source)
  {
    return new CampusRecycleViewHolderUnbinder<>(target, finder, source);
  }
}
