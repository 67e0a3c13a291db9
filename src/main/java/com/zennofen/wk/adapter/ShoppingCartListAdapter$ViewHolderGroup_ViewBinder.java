/*
 * Supplies ButterKnife's ViewBinder for the shopping-cart adapter's group view holder; each bind
 * call returns a new ShoppingCartGroupViewHolderBinder built from the target, finder and source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartListAdapter$ViewHolderGroup_ViewBinder implements ViewBinder<ShoppingCartListAdapter.ViewHolderGroup> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCartListAdapter.ViewHolderGroup target, Object source) {
    return new ShoppingCartGroupViewHolderBinder<>(target, finder, source);
  }
}
