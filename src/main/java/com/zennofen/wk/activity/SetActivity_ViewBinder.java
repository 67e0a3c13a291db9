package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * bind casts the target to SetActivity; any other object throws ClassCastException.
 */
public final class SetActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object obj, Object obj2) {
    Unbinder createUnbinder = createUnbinder(finder, (SetActivity) obj, obj2);
    return createUnbinder;
  }

  public Unbinder createUnbinder(Finder finder, SetActivity setActivity, Object obj) {
    SetBinding setBinding = new SetBinding(setActivity, finder, obj);
    return setBinding;
  }
}
