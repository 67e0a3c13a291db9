/*
 * ButterKnife finds this class by the holder's name when MessageAdapter.ViewHolder calls
 * ButterKnife.bind. bind builds a MessageViewHolderBinding for the target and source and returns
 * it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageAdapter$ViewHolder_ViewBinder implements ViewBinder<MessageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MessageAdapter.ViewHolder target, Object source) {
    return new MessageViewHolderBinding<>(target, finder, source);
  }
}
