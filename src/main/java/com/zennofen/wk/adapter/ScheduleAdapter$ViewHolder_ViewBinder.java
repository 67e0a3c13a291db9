/*
 * ButterKnife looks this class up by the holder's name when ScheduleAdapter.ViewHolder calls
 * ButterKnife.bind. bind returns the ScheduleViewHolderBinder it builds as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills a ViewHolder's day and time from the cell view.
 */
public final class ScheduleAdapter$ViewHolder_ViewBinder
implements ViewBinder<ScheduleAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ScheduleAdapter.ViewHolder target, Object source) {
    return new ScheduleViewHolderBinder<>(target, finder, source);
  }
}
