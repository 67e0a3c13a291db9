/*
 * Binds a NewestHomeworkFragment for ButterKnife by constructing NewestHomeworkFragmentBinder from
 * the target, finder and source.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewestHomeworkFragment_ViewBinder implements ViewBinder<NewestHomeworkFragment> {
  @Override
  public Unbinder bind(Finder finder, NewestHomeworkFragment target, Object source) {
    return new NewestHomeworkFragmentBinder<>(target, finder, source);
  }
}
