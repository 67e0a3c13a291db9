/*
 * ButterKnife binder for MyOrderFragment: bind creates a MyOrderFragmentBinder over the target and
 * source and returns it as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderFragment_ViewBinder implements ViewBinder<MyOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, MyOrderFragment target, Object source) {
    return new MyOrderFragmentBinder<>(target, finder, source);
  }
}
