/*
 * Connects ButterKnife to CartListAdapter.ViewHolderChild: bind hands the target holder, finder
 * and source to a new CartListChildViewHolderBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartListAdapter$ViewHolderChild_ViewBinder implements ViewBinder<CartListAdapter.ViewHolderChild> {
  @Override
  public Unbinder bind(Finder finder, CartListAdapter.ViewHolderChild target, Object source) {
    return new CartListChildViewHolderBinding<>(target, finder, source);
  }
}
