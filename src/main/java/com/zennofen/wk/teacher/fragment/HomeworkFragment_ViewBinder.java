package com.zennofen.wk.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the annotated fields by creating a HomeworkFragment_ViewBinding for the target.
 */
public final class HomeworkFragment_ViewBinder implements ViewBinder<HomeworkFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeworkFragment target, Object source) {
      return new HomeworkFragment_ViewBinding<>(target, finder, source);
    }
}
