/*
 * ButterKnife binder for ImageTextActivity: bind builds an ImageTextActivityBinding for the target
 * and source and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageTextActivity_ViewBinder implements ViewBinder<ImageTextActivity> {
  @Override
  public Unbinder bind(Finder finder, ImageTextActivity target, Object source) {
    return new ImageTextActivityBinding<>(target, finder, source);
  }
}
