/*
 * ButterKnife binder for ReceivingAddressActivity: bind creates a ReceivingAddressBinder for the
 * target and source and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceivingAddressActivity_ViewBinder implements ViewBinder<ReceivingAddressActivity> {
  @Override public Unbinder bind(Finder finder, ReceivingAddressActivity target, Object source) {
    return new ReceivingAddressBinder<>(target, finder, source);
  }
}
