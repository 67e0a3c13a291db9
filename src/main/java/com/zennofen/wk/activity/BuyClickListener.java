/*
 * Passes clicks on the buy text view to the activity's shared onClick handler, after the
 * debouncing base class has dropped rapid repeat clicks.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
    final CurriculumDetailActivityViewBinding binding;
    final CurriculumDetailActivity target;

    BuyClickListener(CurriculumDetailActivityViewBinding binding, CurriculumDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
