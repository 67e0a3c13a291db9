/*
 * Forwards clicks on the payment completion view to PayResultActivity.onClick. The Butter Knife
 * debouncing base class first drops rapid repeat taps. PayResultBinding creates this listener, and
 * it is the only click listener that binding sets.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PayResultCompleteClick extends DebouncingOnClickListener {
 private static transient boolean[] $jacocoData;

  /**
   * The binding that created this listener.
   */
  final PayResultBinding parent;

  final PayResultActivity target;

  PayResultCompleteClick(PayResultBinding parent, PayResultActivity target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.parent = parent;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    // The clicked view is passed through unchanged for the activity's onClick.
    this.target.onClick(view);
    $jacocoInit[1] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PayResultCompleteClick.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    boolean[] probes = Offline.getProbes(1578965599018652517L, "com/zennofen/wk/activity/PayResultActivity_ViewBinding$1", 2);
    PayResultCompleteClick.$jacocoData = probes;
    return probes;
}
}
