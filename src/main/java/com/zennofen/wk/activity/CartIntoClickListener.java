/*
 * Sends clicks on the cart image (curriumlum_detail_cart) to the activity's shared onClick, which
 * must tell it apart from the shopping-cart text view.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartIntoClickListener extends DebouncingOnClickListener {
    final CurriculumDetailActivityViewBinding binding;
    final CurriculumDetailActivity target;

    CartIntoClickListener(CurriculumDetailActivityViewBinding binding, CurriculumDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
