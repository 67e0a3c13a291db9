/*
 * ButterKnife finds this class by the holder's name when TeacherCommentAdapter.ViewHolder's
 * constructor calls ButterKnife.bind, passing the holder as target and the row view as source.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds TeacherCommentAdapter.ViewHolder through TeacherCommentViewHolderBinder, which returns the
 * Unbinder.
 */
public final class TeacherCommentAdapter$ViewHolder_ViewBinder implements ViewBinder<TeacherCommentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherCommentAdapter.ViewHolder target, Object source) {
    return new TeacherCommentViewHolderBinder<>(target, finder, source);
  }
}
