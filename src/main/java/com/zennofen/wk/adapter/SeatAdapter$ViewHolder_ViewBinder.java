/*
 * ButterKnife finds this class by the holder's name when SeatAdapter.ViewHolder's constructor
 * calls ButterKnife.bind, and bind hands the holder and cell view to SeatViewHolderBinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills a ViewHolder's seat image from the cell view.
 */
public final class SeatAdapter$ViewHolder_ViewBinder
implements ViewBinder<SeatAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SeatAdapter.ViewHolder target, Object source) {
    return new SeatViewHolderBinder<>(target, finder, source);
  }
}
