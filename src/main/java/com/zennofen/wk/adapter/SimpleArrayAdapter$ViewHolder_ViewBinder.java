/*
 * Supplies ButterKnife's ViewBinder for SimpleArrayAdapter's view holder; each bind call returns a
 * new SimpleArrayViewHolderBinder built from the target, finder and source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleArrayAdapter$ViewHolder_ViewBinder implements ViewBinder<SimpleArrayAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SimpleArrayAdapter.ViewHolder target, Object source) {
    return new SimpleArrayViewHolderBinder<>(target, finder, source);
  }
}
