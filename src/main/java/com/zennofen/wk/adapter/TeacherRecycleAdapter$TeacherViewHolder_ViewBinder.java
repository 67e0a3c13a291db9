/*
 * ButterKnife finds this class by the nested holder's name, with $ separating outer and inner
 * class, when ButterKnife.bind is called with a TeacherRecycleAdapter.TeacherViewHolder as target.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds TeacherRecycleAdapter.TeacherViewHolder through TeacherRecycleViewHolderBinding, which
 * returns the Unbinder.
 */
public final class TeacherRecycleAdapter$TeacherViewHolder_ViewBinder implements ViewBinder<TeacherRecycleAdapter.TeacherViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherRecycleAdapter.TeacherViewHolder target, Object source) {
    return new TeacherRecycleViewHolderBinding<>(target, finder, source);
  }
}
