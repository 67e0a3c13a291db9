/*
 * Implements ButterKnife's ViewBinder for ClassCommentActivity. It looks up nothing itself but
 * passes target, finder and source on to a new ClassCommentActivity_ViewBinding.
 */
package com.zennofen.wk.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills this activity's bound views; the returned Unbinder clears them.
 */
public final class ClassCommentActivity_ViewBinder implements ViewBinder<ClassCommentActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassCommentActivity target, Object source) {
    return new ClassCommentActivity_ViewBinding<>(target, finder, source);
  }
}
