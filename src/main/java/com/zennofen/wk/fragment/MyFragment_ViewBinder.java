/*
 * ButterKnife binder for MyFragment: bind creates a MyFragmentBinder over the target and source
 * and returns it as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragmentBinder<>(target, finder, source);
  }
}
