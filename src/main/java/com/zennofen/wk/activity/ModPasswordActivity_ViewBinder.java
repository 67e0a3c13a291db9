/*
 * Gives ButterKnife the binder for ModPasswordActivity: bind wraps the target, finder and source
 * in a ModPasswordActivityBinding.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModPasswordActivity_ViewBinder implements ViewBinder<ModPasswordActivity> {
  @Override public Unbinder bind(Finder finder, ModPasswordActivity target, Object source) {
    return new ModPasswordActivityBinding<>(target, finder, source);
  }
}
