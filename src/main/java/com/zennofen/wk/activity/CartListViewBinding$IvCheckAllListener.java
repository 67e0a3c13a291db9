/*
 * Debounced click handler for the select-all image in the cart list. It keeps the binding and the
 * activity, and forwards each accepted click to the activity's shared onViewClicked method with
 * the view that was pressed. Two coverage probes mark the constructor and doClick as completed.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CartListViewBinding$IvCheckAllListener extends DebouncingOnClickListener {
   private static transient boolean[] $jacocoData;
   final CartListViewBinding binding;
   final CartListActivity target;

   CartListViewBinding$IvCheckAllListener(CartListViewBinding binding, CartListActivity target) {
      super();
      boolean[] probes = $jacocoInit();
      this.binding = binding;
      this.target = target;
      probes[0] = true;
   }

   @Override
   public void doClick(View view) {
      boolean[] probes = $jacocoInit();
      // The same onViewClicked receives clicks from all six cart buttons, so the view passed here
      // is what tells this click apart.
      this.target.onViewClicked(view);
      probes[1] = true;
   }

   /**
    * Fetches the probe array with two slots once. Slot 0 is for the constructor and slot 1 is for
    * doClick.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if ($jacocoData == null) {
         probes = $jacocoData = Offline.getProbes(9021604014399439686L, "com/zennofen/wk/activity/CartListActivity_ViewBinding$6", 2);
      }

      return probes;
   }
}
