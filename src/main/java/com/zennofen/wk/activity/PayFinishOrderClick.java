/*
 * Forwards clicks on the order button to OrderPayFinishActivity.onViewClicked. The Butter Knife
 * debouncing base class has already filtered out rapid repeat taps. PayFinishBinding attaches this
 * listener in its constructor and detaches it in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PayFinishOrderClick extends DebouncingOnClickListener {
 private static transient boolean[] $jacocoData;

  /**
   * The binding that created this listener.
   */
  final PayFinishBinding parent;

  final OrderPayFinishActivity target;

  PayFinishOrderClick(PayFinishBinding parent, OrderPayFinishActivity target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.parent = parent;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    // The handler is shared with the home button, so the clicked view is passed for it to branch
    // on.
    this.target.onViewClicked(view);
    $jacocoInit[1] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PayFinishOrderClick.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    boolean[] probes = Offline.getProbes(-4293323603755114335L, "com/zennofen/wk/activity/OrderPayFinishActivity_ViewBinding$1", 2);
    PayFinishOrderClick.$jacocoData = probes;
    return probes;
}
}
