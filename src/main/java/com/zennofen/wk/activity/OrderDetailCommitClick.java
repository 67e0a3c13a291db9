/*
 * Forwards clicks on the commit-order view to OrderDetailActivity.onClick. The Butter Knife
 * debouncing base class has already dropped rapid repeat taps. OrderDetailBinding attaches this
 * listener at construction and detaches it in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class OrderDetailCommitClick extends DebouncingOnClickListener {
 private static transient boolean[] $jacocoData;

  /**
   * The binding that created this listener.
   */
  final OrderDetailBinding parent;

  final OrderDetailActivity target;

  OrderDetailCommitClick(OrderDetailBinding parent, OrderDetailActivity target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.parent = parent;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    // The clicked view is passed so the shared onClick can recognise the commit view among the
    // others it handles.
    this.target.onClick(view);
    $jacocoInit[1] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = OrderDetailCommitClick.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    boolean[] probes = Offline.getProbes(-8110787545380012542L, "com/zennofen/wk/activity/OrderDetailActivity_ViewBinding$1", 2);
    OrderDetailCommitClick.$jacocoData = probes;
    return probes;
}
}
