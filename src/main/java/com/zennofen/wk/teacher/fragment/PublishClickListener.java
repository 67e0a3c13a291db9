/*
 * A click listener for the homework publish view: the debouncing base class filters out rapid
 * repeat clicks and passes the rest to the fragment's onClick.
 */
package com.zennofen.wk.teacher.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("ALL")
  class PublishClickListener extends DebouncingOnClickListener {
      private HomeworkFragment fragment;

      PublishClickListener(HomeworkFragment target) {
          super();
          this.fragment = target;
      }

    @Override
    public void doClick(View view) {
              fragment.onClick(view);
    }

}
