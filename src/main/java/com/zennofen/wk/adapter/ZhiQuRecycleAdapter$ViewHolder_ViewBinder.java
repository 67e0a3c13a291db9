/*
 * ButterKnife ViewBinder for ZhiQuRecycleAdapter.ViewHolder: bind passes the holder, finder and
 * source view to a ZhiQuRecycleViewHolderBinding and returns it, so the caller can later unbind
 * through that object.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills a lesson cell's number and date views.
 */
public final class ZhiQuRecycleAdapter$ViewHolder_ViewBinder
implements ViewBinder<ZhiQuRecycleAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ZhiQuRecycleAdapter.ViewHolder target, Object source) {
    return new ZhiQuRecycleViewHolderBinding<>(target, finder, source);
  }
}
