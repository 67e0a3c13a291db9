/*
 * Forwards each debounced click from the liner_grade view to BindInfoActivity.onViewClicked;
 * BindInfoActivityBinding attaches this listener and detaches it in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LinerGradeClickListener extends DebouncingOnClickListener {
  final BindInfoActivityBinding binding;
  final BindInfoActivity activity;

  LinerGradeClickListener(BindInfoActivityBinding binding, BindInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
