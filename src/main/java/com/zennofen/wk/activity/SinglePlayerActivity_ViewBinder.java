/*
 * Butter Knife binder that attaches the activity's annotated views by passing target, finder and
 * source to a SinglePlayerBinding, returned as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SinglePlayerActivity_ViewBinder implements ViewBinder<SinglePlayerActivity> {
  @Override public Unbinder bind(Finder finder, SinglePlayerActivity target, Object source) {
    return new SinglePlayerBinding<>(target, finder, source);
  }
}
