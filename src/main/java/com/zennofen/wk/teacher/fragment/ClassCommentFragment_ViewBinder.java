/*
 * Binds views for ClassCommentFragment through ButterKnife. bind only delegates to createUnbinder,
 * which returns a new ClassCommentFragmentUnbinder built from the target, finder and source.
 */
package com.zennofen.wk.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassCommentFragment_ViewBinder implements ViewBinder<ClassCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassCommentFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ClassCommentFragment target, Object source) {
    return new ClassCommentFragmentUnbinder<>(target, finder, source);
  }
}
