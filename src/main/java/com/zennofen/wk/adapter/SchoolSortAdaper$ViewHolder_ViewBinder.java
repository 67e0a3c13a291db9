/*
 * ButterKnife finds this class by the holder's name when SchoolSortAdaper.ViewHolder's constructor
 * calls ButterKnife.bind, passing the holder as target and the row view as source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds SchoolSortAdaper.ViewHolder through SchoolSortViewHolderBinder, which returns the
 * Unbinder.
 */
public final class SchoolSortAdaper$ViewHolder_ViewBinder implements ViewBinder<SchoolSortAdaper.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SchoolSortAdaper.ViewHolder target, Object source) {
    return new SchoolSortViewHolderBinder<>(target, finder, source);
  }
}
