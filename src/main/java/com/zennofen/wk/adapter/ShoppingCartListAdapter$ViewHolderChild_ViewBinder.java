/*
 * Supplies ButterKnife's ViewBinder for the shopping-cart adapter's child view holder; each bind
 * call returns a new ShoppingCartChildViewHolderBinder built from the target, finder and source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartListAdapter$ViewHolderChild_ViewBinder implements ViewBinder<ShoppingCartListAdapter.ViewHolderChild> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCartListAdapter.ViewHolderChild target, Object source) {
    return new ShoppingCartChildViewHolderBinder<>(target, finder, source);
  }
}
