/*
 * ButterKnife binder for ImagePreviewActivity: bind delegates to createUnbinder, which returns an
 * ImagePreviewActivityViewBinding built from the target, finder and source.
 */
package com.zennofen.wk.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImagePreviewActivity_ViewBinder implements ViewBinder<ImagePreviewActivity> {
  @Override
  public Unbinder bind(Finder finder, final ImagePreviewActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, ImagePreviewActivity target, Object source) {
    return new ImagePreviewActivityViewBinding<>(target, finder, source);
  }
}
