/*
 * ButterKnife ViewBinder for StudentGridAdapter.ViewHolder. It looks up nothing itself but passes
 * target, finder and source unchanged to the binding class that fills the holder's fields.
 */
package com.zennofen.wk.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a ViewHolder's views through a new StudentGridViewHolderBinding; the returned Unbinder releases them.
 */
public final class StudentGridAdapter$ViewHolder_ViewBinder implements ViewBinder<StudentGridAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StudentGridAdapter.ViewHolder target, Object source) {
    return new StudentGridViewHolderBinding<>(target, finder, source);
  }
}
