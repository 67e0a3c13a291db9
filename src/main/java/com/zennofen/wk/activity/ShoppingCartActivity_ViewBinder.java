/*
 * Casts the bound target to ShoppingCartActivity and passes it, with the finder and source, to a
 * new ShoppingCartBinding, which is returned as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (ShoppingCartActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, ShoppingCartActivity shoppingCartActivity, Object source) {
    return new ShoppingCartBinding(shoppingCartActivity, finder, source);
  }
}
