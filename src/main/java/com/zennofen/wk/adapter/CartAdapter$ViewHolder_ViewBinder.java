/*
 * Registers CartAdapter's holder with ButterKnife: bind returns a new CartAdapterViewHolderBinding
 * built from the holder, finder and source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CartAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, CartAdapter.ViewHolder target, Object source)
  {
    return new CartAdapterViewHolderBinding<>(target, finder, source);
  }
}
