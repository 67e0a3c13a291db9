/*
 * ButterKnife ViewBinder for ZhiquMenuAdapter.ViewHolder: bind hands the holder, finder and source
 * view to a ZhiquMenuViewHolderBinding and returns it as the Unbinder for later release.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills a ViewHolder's menu text from the cell view.
 */
public final class ZhiquMenuAdapter$ViewHolder_ViewBinder
implements ViewBinder<ZhiquMenuAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ZhiquMenuAdapter.ViewHolder target, Object source) {
    return new ZhiquMenuViewHolderBinding<>(target, finder, source);
  }
}
