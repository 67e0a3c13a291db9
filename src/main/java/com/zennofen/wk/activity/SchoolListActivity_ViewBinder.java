/*
 * ButterKnife view binder for SchoolListActivity: bind delegates to bindViews, which builds a
 * SchoolListBinder over the target, finder and source and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolListActivity_ViewBinder implements ViewBinder<SchoolListActivity> {

  public SchoolListActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, SchoolListActivity target, Object source) {
    Unbinder unbinder = bindViews(finder, target, source);
    return unbinder;
  }

  public Unbinder bindViews(Finder finder, SchoolListActivity target, Object source) {
    SchoolListBinder<SchoolListActivity> unbinder = new SchoolListBinder<>(target, finder, source);
    return unbinder;
  }
}
