/*
 * Relays clicks on the comment close text view to the activity's shared onClick handler, with
 * rapid repeat clicks filtered out by the debouncing base class.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseCommentClickListener extends DebouncingOnClickListener {
    final CurriculumDetailActivityViewBinding binding;
    final CurriculumDetailActivity target;

    CloseCommentClickListener(CurriculumDetailActivityViewBinding binding, CurriculumDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
