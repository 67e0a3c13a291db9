/*
 * ButterKnife ViewBinder for TeacherClassAdapter.ViewHolder. It does no view lookups itself but
 * forwards target, finder and source unchanged to the binding class, whose constructor fills the
 * fields.
 */
package com.zennofen.wk.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a ViewHolder's views through a new TeacherClassViewHolderBinding; the returned Unbinder releases them.
 */
public final class TeacherClassAdapter$ViewHolder_ViewBinder implements ViewBinder<TeacherClassAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherClassAdapter.ViewHolder target, Object source) {
    return new TeacherClassViewHolderBinding<>(target, finder, source);
  }
}
