/*
 * Hands clicks on the comment text view to the activity's shared onClick, which must branch on the
 * view's id to pick this action.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
    final CurriculumDetailActivityViewBinding binding;
    final CurriculumDetailActivity target;

    CommentClickListener(CurriculumDetailActivityViewBinding binding, CurriculumDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
