/*
 * Butter Knife binder for AnswerFragment. bind builds an AnswerFragmentUnbinder from target,
 * finder and source and returns it.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnswerFragment_ViewBinder implements ViewBinder<AnswerFragment> {
  @Override
  public Unbinder bind(Finder finder, AnswerFragment target, Object source) {
    return new AnswerFragmentUnbinder<>(target, finder, source);
  }
}
