package com.zennofen.wk.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a ViewHolder's views through a new HomeworkGridViewHolderBinding; the
 * returned Unbinder releases them.
 */
public final class HomeworkGridAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeworkGridAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeworkGridAdapter.ViewHolder target, Object source) {
    return new HomeworkGridViewHolderBinding<>(target, finder, source);
  }
}
