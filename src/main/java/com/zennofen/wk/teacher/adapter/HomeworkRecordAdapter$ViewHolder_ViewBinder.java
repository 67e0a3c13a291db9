/*
 * ButterKnife ViewBinder for HomeworkRecordAdapter.ViewHolder. It performs no lookups itself but
 * passes target, finder and source unchanged to the binding class, whose constructor fills the
 * holder's fields.
 */
package com.zennofen.wk.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a ViewHolder's views through a new HomeworkRecordViewHolderBinding; the returned Unbinder releases them.
 */
public final class HomeworkRecordAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeworkRecordAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeworkRecordAdapter.ViewHolder target, Object source) {
    return new HomeworkRecordViewHolderBinding<>(target, finder, source);
  }
}
