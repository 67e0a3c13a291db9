/*
 * A ButterKnife ViewBinder for PreviewActivity. bind casts the untyped target and delegates to
 * createBinding, which returns a PreviewActivityViewBinding built from the target, finder and
 * source as the Unbinder.
 */
package com.zennofen.wk.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PreviewActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createBinding(finder, (PreviewActivity) target, source);
  }

  public Unbinder createBinding(Finder finder, PreviewActivity target, Object source) {
    return new PreviewActivityViewBinding<>(target, finder, source);
  }
}
