package com.zennofen.wk.customeview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click handler for play_next. Butter Knife's DebouncingOnClickListener base filters rapid
 * repeated clicks before doClick runs.
 */
class IjkPlayerVideoViewBinding$5 extends DebouncingOnClickListener {
   private static transient boolean[] $jacocoData;

   final IjkPlayerVideoViewBinding this$0;

   final IjkPlayerVideoView val$target;

   IjkPlayerVideoViewBinding$5(IjkPlayerVideoViewBinding this$0, IjkPlayerVideoView val$target) {
      boolean[] $jacocoInit = $jacocoInit();
      this.this$0 = this$0;
      this.val$target = val$target;
      $jacocoInit[0] = true;
   }

   @Override
   public void doClick(View view) {
      boolean[] $jacocoInit = $jacocoInit();
      // All six handlers call the same target.onClick, and only the view argument tells the
      // buttons apart.
      this.val$target.onClick(view);
      $jacocoInit[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = IjkPlayerVideoViewBinding$5.$jacocoData;
      if ($jacocoData == null) {
         $jacocoData = Offline.getProbes(1140197193456767822L, "com/zennofen/wk/customeview/IjkPlayerVideoView_ViewBinding$5", 2);
         IjkPlayerVideoViewBinding$5.$jacocoData = $jacocoData;
      }
      return $jacocoData;
   }
}
