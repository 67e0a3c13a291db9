package com.zennofen.wk.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the annotated fields by creating a HomeworkFragmentUnbinder for the target.
 */
public final class HomeworkFragment_ViewBinder implements ViewBinder<HomeworkFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeworkFragment target, Object source) {
      return new HomeworkFragmentUnbinder<>(target, finder, source);
    }
}
