/*
 * ButterKnife finds this class by the holder's name when TeacherDetailVideoAdapter.ViewHolder's
 * constructor calls ButterKnife.bind, passing the holder as target and the row view as source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds TeacherDetailVideoAdapter.ViewHolder through TeacherDetailVideoViewHolderBinding, which
 * returns the Unbinder.
 */
public final class TeacherDetailVideoAdapter$ViewHolder_ViewBinder implements ViewBinder<TeacherDetailVideoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherDetailVideoAdapter.ViewHolder target, Object source) {
    return new TeacherDetailVideoViewHolderBinding<>(target, finder, source);
  }
}
