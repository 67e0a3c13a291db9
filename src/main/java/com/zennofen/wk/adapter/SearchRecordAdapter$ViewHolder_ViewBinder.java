/*
 * ButterKnife finds this class by the holder's name when SearchRecordAdapter.ViewHolder's
 * constructor calls ButterKnife.bind, passing the holder as target and the row view as source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds SearchRecordAdapter.ViewHolder through SearchRecordViewHolderBinder, which returns the
 * Unbinder.
 */
public final class SearchRecordAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchRecordAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchRecordAdapter.ViewHolder target, Object source) {
    return new SearchRecordViewHolderBinder<>(target, finder, source);
  }
}
