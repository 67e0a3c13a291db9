/*
 * Supplies ButterKnife's binder for NavAdapter.ViewHolder: bind builds a NavViewHolderBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavAdapter$ViewHolder_ViewBinder
  implements ViewBinder<NavAdapter.ViewHolder>
{
  public Unbinder bind(Finder finder, NavAdapter.ViewHolder target, Object source)
  {
    NavViewHolderBinding binding = new NavViewHolderBinding<>(target, finder, source);
    return binding;
  }
}
