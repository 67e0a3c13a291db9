/*
 * Passes ButterKnife's bind call for HomeworkRecordFragment on to HomeworkRecordFragmentUnbinder,
 * with the target fragment, the finder and the source object.
 */
package com.zennofen.wk.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkRecordFragment_ViewBinder implements ViewBinder<HomeworkRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeworkRecordFragment target, Object source) {
    return new HomeworkRecordFragmentUnbinder<>(target, finder, source);
  }
}
