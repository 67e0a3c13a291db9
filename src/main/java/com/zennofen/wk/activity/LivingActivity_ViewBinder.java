/*
 * Lets Butter Knife bind LivingActivity's annotated views and click handlers by returning a
 * LivingActivityViewBinding built from the target, finder and source.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("UnusedSymbol") // GENERATED CODE
public final class LivingActivity_ViewBinder implements ViewBinder<LivingActivity> {
  @Override
  @SuppressWarnings("ResourceType")
  public Unbinder bind(Finder finder, final LivingActivity target, Object source) {
    return new LivingActivityViewBinding<>(target, finder, source);
  }
}
