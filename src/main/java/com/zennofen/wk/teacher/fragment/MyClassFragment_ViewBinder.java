/*
 * Lets ButterKnife bind a MyClassFragment by creating a MyClassFragment_ViewBinding from the
 * target, finder and source it receives.
 */
package com.zennofen.wk.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyClassFragment_ViewBinder implements ViewBinder<MyClassFragment> {
  @Override
  public Unbinder bind(Finder finder, MyClassFragment target, Object source) {
    return new MyClassFragment_ViewBinding<>(target, finder, source);
  }
}
