/*
 * Forwards debounced clicks on the cart's delete text to the activity. The constructor keeps the
 * binding and the target activity. doClick calls onViewClicked with the clicked view, so all
 * deleting logic lives in the activity. Two probes track construction and each completed click.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CartListViewBinding$TvDeleteListener extends DebouncingOnClickListener {
   private static transient boolean[] $jacocoData;
   final CartListViewBinding binding;
   final CartListActivity target;

   CartListViewBinding$TvDeleteListener(CartListViewBinding binding, CartListActivity target) {
      super();
      boolean[] probes = $jacocoInit();
      this.binding = binding;
      this.target = target;
      probes[0] = true;
   }

   @Override
   public void doClick(View view) {
      boolean[] probes = $jacocoInit();
      // The view is passed on unchanged. The activity's handler decides what a click on this view
      // does.
      this.target.onViewClicked(view);
      probes[1] = true;
   }

   /**
    * Looks up the probe array for this class once, with two slots, and reuses it afterwards.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if ($jacocoData == null) {
         probes = $jacocoData = Offline.getProbes(-857771510714410329L, "com/zennofen/wk/activity/CartListActivity_ViewBinding$4", 2);
      }

      return probes;
   }
}
