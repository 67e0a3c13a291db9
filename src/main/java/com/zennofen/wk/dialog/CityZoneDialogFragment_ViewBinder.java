/*
 * Creates the ButterKnife Unbinder for CityZoneDialogFragment by handing the target, finder and
 * source to CityZoneDialogBinding.
 */
package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityZoneDialogFragment_ViewBinder implements ViewBinder<CityZoneDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, CityZoneDialogFragment target, Object source) {
    return new CityZoneDialogBinding<>(target, finder, source);
  }
}
