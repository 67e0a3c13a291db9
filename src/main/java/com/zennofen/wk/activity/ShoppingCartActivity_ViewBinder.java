package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * bind casts the target to ShoppingCartActivity, so passing any other object throws
 * ClassCastException.
 */
public final class ShoppingCartActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object obj, Object obj2) {
    Unbinder createUnbinder = createUnbinder(finder, (ShoppingCartActivity) obj, obj2);
    return createUnbinder;
  }

  public Unbinder createUnbinder(Finder finder, ShoppingCartActivity shoppingCartActivity, Object obj) {
    ShoppingCartBinding shoppingCartBinding = new ShoppingCartBinding(shoppingCartActivity, finder, obj);
    return shoppingCartBinding;
  }
}
