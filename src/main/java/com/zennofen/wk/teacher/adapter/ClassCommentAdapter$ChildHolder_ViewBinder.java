/*
 * Supplies the view binder that builds a ClassCommentAdapter$ChildHolder_ViewBinding for a
 * ChildHolder and returns it as the Unbinder that releases its views.
 */
package com.zennofen.wk.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassCommentAdapter$ChildHolder_ViewBinder implements ViewBinder<ClassCommentAdapter.ChildHolder> {
  @Override
  public Unbinder bind(Finder finder, ClassCommentAdapter.ChildHolder target, Object source) {
    return new ClassCommentAdapter$ChildHolder_ViewBinding<>(target, finder, source);
  }
}
