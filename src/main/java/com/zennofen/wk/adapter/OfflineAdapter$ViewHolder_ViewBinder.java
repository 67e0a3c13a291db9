/*
 * Supplies the view binder for OfflineAdapter.ViewHolder, delegating each bind call to bindHolder,
 * which returns a new OfflineViewHolderBinding as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineAdapter$ViewHolder_ViewBinder implements ViewBinder<OfflineAdapter.ViewHolder> {

  public OfflineAdapter$ViewHolder_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, OfflineAdapter.ViewHolder target, Object source) {
    Unbinder unbinder = bindHolder(finder, target, source);
    return unbinder;
  }

  public Unbinder bindHolder(Finder finder, OfflineAdapter.ViewHolder target, Object source) {
    // The binding object is built from the target holder, the finder and the source view.
    OfflineViewHolderBinding offlineViewHolderBinding = new OfflineViewHolderBinding<>(target, finder, source);
    return offlineViewHolderBinding;
  }
}
