/*
 * Supplies the view binder that builds a ClassCommentAdapter$GruopHolder_ViewBinding for a
 * GruopHolder and returns it as the Unbinder that releases its views.
 */
package com.zennofen.wk.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassCommentAdapter$GruopHolder_ViewBinder implements ViewBinder<ClassCommentAdapter.GruopHolder> {
  @Override
  public Unbinder bind(Finder finder, ClassCommentAdapter.GruopHolder target, Object source) {
    return new ClassCommentAdapter$GruopHolder_ViewBinding<>(target, finder, source);
  }
}
