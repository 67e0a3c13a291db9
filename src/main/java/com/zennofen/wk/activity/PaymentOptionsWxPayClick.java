/*
 * Forwards clicks on the wxpay choice to PaymentOptionsActivity.onClick. The debouncing base class
 * first collapses rapid repeat taps. PaymentOptionsBinding creates this listener for the wxpay
 * view and removes it in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PaymentOptionsWxPayClick extends DebouncingOnClickListener {
 private static transient boolean[] $jacocoData;

  /**
   * The binding that created this listener.
   */
  final PaymentOptionsBinding parent;

  final PaymentOptionsActivity target;

  PaymentOptionsWxPayClick(PaymentOptionsBinding parent, PaymentOptionsActivity target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.parent = parent;
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    // The shared onClick handles all three payment choices, so the view argument identifies wxpay.
    this.target.onClick(view);
    $jacocoInit[1] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PaymentOptionsWxPayClick.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    boolean[] probes = Offline.getProbes(-6923043367327392914L, "com/zennofen/wk/activity/PaymentOptionsActivity_ViewBinding$3", 2);
    PaymentOptionsWxPayClick.$jacocoData = probes;
    return probes;
}
}
