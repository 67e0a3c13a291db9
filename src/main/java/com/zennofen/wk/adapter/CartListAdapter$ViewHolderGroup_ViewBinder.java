/*
 * Connects ButterKnife to CartListAdapter.ViewHolderGroup: bind hands the target holder, finder
 * and source to a new CartListGroupViewHolderBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartListAdapter$ViewHolderGroup_ViewBinder implements ViewBinder<CartListAdapter.ViewHolderGroup> {
  @Override
  public Unbinder bind(Finder finder, CartListAdapter.ViewHolderGroup target, Object source) {
    return new CartListGroupViewHolderBinding<>(target, finder, source);
  }
}
