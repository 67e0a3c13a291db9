/*
 * Click listener for the right-hand title-bar text of the cart list. ButterKnife's debouncing base
 * drops repeated clicks that arrive too fast. Accepted ones reach doClick, which delegates to the
 * activity's onViewClicked. Coverage probes note when the constructor and doClick complete.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CartListViewBinding$TvRightListener extends DebouncingOnClickListener {
   private static transient boolean[] $jacocoData;
   final CartListViewBinding binding;
   final CartListActivity target;

   CartListViewBinding$TvRightListener(CartListViewBinding binding, CartListActivity target) {
      super();
      boolean[] probes = $jacocoInit();
      this.binding = binding;
      this.target = target;
      probes[0] = true;
   }

   @Override
   public void doClick(View view) {
      boolean[] probes = $jacocoInit();
      // Any exception from the activity propagates out of doClick, and probe 1 then stays unset.
      this.target.onViewClicked(view);
      probes[1] = true;
   }

   /**
    * Caches a two-entry probe array in the static field on first use, shared by all instances.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if ($jacocoData == null) {
         probes = $jacocoData = Offline.getProbes(2623139436394902768L, "com/zennofen/wk/activity/CartListActivity_ViewBinding$2", 2);
      }

      return probes;
   }
}
