/*
 * A click listener for the homework pick view: the debouncing base class filters out rapid repeat
 * clicks and hands the rest to the fragment's onClick.
 */
package com.zennofen.wk.teacher.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("ALL")
  class PickClickListener extends DebouncingOnClickListener {
      private HomeworkFragment fragment;

      PickClickListener(HomeworkFragment target) {
          super();
          this.fragment = target;
      }

    @Override
    public void doClick(View view) {
              fragment.onClick(view);
    }

}
