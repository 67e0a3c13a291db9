/*
 * Binds the one player view of a TestPlayerActivity, looked up by id through a ButterKnife Finder
 * and checked to be an IjkPlayerCustomView, and clears it again in unbind.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.IjkPlayerCustomView;

public class TestPlayerActivityViewBinding<T extends TestPlayerActivity> implements Unbinder {
  protected T target;

  public TestPlayerActivityViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.playerVedioView = finder.findRequiredViewAsType(source, R.id.ijkplayer, "field 'playerVedioView'", IjkPlayerCustomView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playerVedioView = null;

    this.target = null;
  }
}
