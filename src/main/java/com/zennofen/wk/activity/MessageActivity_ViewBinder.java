/*
 * Gives ButterKnife the binder for MessageActivity: bind wraps the target, finder and source in a
 * MessageActivityBinding.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageActivity_ViewBinder implements ViewBinder<MessageActivity> {
  @Override public Unbinder bind(Finder finder, MessageActivity target, Object source) {
    return new MessageActivityBinding<>(target, finder, source);
  }
}
