/*
 * Handles clicks on the select-all image shown in delete mode of the cart list. After the base
 * class's debounce, doClick hands the view to the activity's onViewClicked. The stored binding and
 * target are fixed at construction. JaCoCo slots record completed calls.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CartListViewBinding$IvCheckDelAllListener extends DebouncingOnClickListener {
   private static transient boolean[] $jacocoData;
   final CartListViewBinding binding;
   final CartListActivity target;

   CartListViewBinding$IvCheckDelAllListener(CartListViewBinding binding, CartListActivity target) {
      super();
      boolean[] probes = $jacocoInit();
      this.binding = binding;
      this.target = target;
      probes[0] = true;
   }

   @Override
   public void doClick(View view) {
      boolean[] probes = $jacocoInit();
      // The slot after this call is marked only when the handler returns without throwing.
      this.target.onViewClicked(view);
      probes[1] = true;
   }

   /**
    * Caches the two-slot probe array in the static field on the first call. Every later call
    * returns that same array.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if ($jacocoData == null) {
         probes = $jacocoData = Offline.getProbes(6893992482712275026L, "com/zennofen/wk/activity/CartListActivity_ViewBinding$5", 2);
      }

      return probes;
   }
}
