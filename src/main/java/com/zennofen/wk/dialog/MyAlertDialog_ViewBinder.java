/*
 * Connects MyAlertDialog to ButterKnife: bind passes target, finder and source to a new
 * MyAlertDialogBinding, returned as the Unbinder.
 */
package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAlertDialog_ViewBinder implements ViewBinder<MyAlertDialog> {
  @Override public Unbinder bind(Finder finder, MyAlertDialog target, Object source) {
    return new MyAlertDialogBinding<>(target, finder, source);
  }

}
