/*
 * Click handler bound to the back image of the cart list screen. The constructor stores the
 * activity. Each click that the ButterKnife base class lets through its debounce reaches doClick,
 * which passes the clicked view unchanged to the activity's onViewClicked. JaCoCo probes record
 * which of the two methods finished.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CartListViewBinding$IvBackListener extends DebouncingOnClickListener {
   private static transient boolean[] $jacocoData;
   final CartListViewBinding binding;
   final CartListActivity target;

   CartListViewBinding$IvBackListener(CartListViewBinding binding, CartListActivity target) {
      super();
      boolean[] probes = $jacocoInit();
      this.binding = binding;
      this.target = target;
      probes[0] = true;
   }

   @Override
   public void doClick(View view) {
      boolean[] probes = $jacocoInit();
      // The probe on the next line is set only if onViewClicked returns normally, so a throwing
      // handler leaves it unrecorded.
      this.target.onViewClicked(view);
      probes[1] = true;
   }

   /**
    * Gets the two-slot probe array on first use and caches it in the static field, so later calls
    * skip the lookup.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if ($jacocoData == null) {
         probes = $jacocoData = Offline.getProbes(-5374305696865687103L, "com/zennofen/wk/activity/CartListActivity_ViewBinding$1", 2);
      }

      return probes;
   }
}
