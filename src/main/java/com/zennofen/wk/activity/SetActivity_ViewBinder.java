/*
 * Casts the bound target to SetActivity and passes it, with the finder and source, to a new
 * SetBinding, which is returned as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (SetActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, SetActivity setActivity, Object source) {
    return new SetBinding(setActivity, finder, source);
  }
}
