/*
 * Forwards a click on the back image to the activity's shared onClick handler; the debouncing base
 * class drops rapid repeat clicks before doClick runs.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final CurriculumDetailActivityViewBinding binding;
    final CurriculumDetailActivity target;

    BackClickListener(CurriculumDetailActivityViewBinding binding, CurriculumDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
