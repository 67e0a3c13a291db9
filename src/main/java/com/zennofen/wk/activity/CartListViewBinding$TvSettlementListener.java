/*
 * Sends debounced clicks on the cart's settlement text to CartListActivity.onViewClicked. The
 * constructor stores both references before probe 0 is set. doClick does nothing but delegate, so
 * the activity decides what settlement does. JaCoCo probes mark which methods ran to the end.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CartListViewBinding$TvSettlementListener extends DebouncingOnClickListener {
   private static transient boolean[] $jacocoData;
   final CartListViewBinding binding;
   final CartListActivity target;

   CartListViewBinding$TvSettlementListener(CartListViewBinding binding, CartListActivity target) {
      super();
      boolean[] probes = $jacocoInit();
      this.binding = binding;
      this.target = target;
      probes[0] = true;
   }

   @Override
   public void doClick(View view) {
      boolean[] probes = $jacocoInit();
      // Probe 1 is written only after the handler returns, so it counts clicks that finished
      // without an exception.
      this.target.onViewClicked(view);
      probes[1] = true;
   }

   /**
    * Gets the probe array with two slots lazily and keeps it for all later calls and instances.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if ($jacocoData == null) {
         probes = $jacocoData = Offline.getProbes(-6317298843077057783L, "com/zennofen/wk/activity/CartListActivity_ViewBinding$3", 2);
      }

      return probes;
   }
}
