/*
 * Binds views for HomeworkRecordDetailActivity: bind hands off to bindActivity, which builds a
 * HomeworkRecordDetailActivityViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.zennofen.wk.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class HomeworkRecordDetailActivity_ViewBinder implements ViewBinder<HomeworkRecordDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkRecordDetailActivity target, Object source) {
    return bindActivity(finder, target,source);
  }

  public Unbinder bindActivity(Finder finder, HomeworkRecordDetailActivity target, Object source) {
    return new HomeworkRecordDetailActivityViewBinding<>(target, finder, source);
  }
}
