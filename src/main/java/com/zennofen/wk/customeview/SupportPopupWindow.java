/*
 * Opens as a drop-down popup and, on API 24 and later, resizes itself before each showAsDropDown
 * so that it ends at the bottom of the display instead of keeping the height it was built with.
 * Both overloads compute the height the same way and then call PopupWindow's matching method.
 * Below API 24 they pass straight through.
 */
package com.zennofen.wk.customeview;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SupportPopupWindow extends PopupWindow {
   private static transient boolean[] $jacocoData;

   public SupportPopupWindow(View contentView, int width, int height) {
      super(contentView, width, height);
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
   }

   // On API 24+ the height is limited to the screen space below the anchor.
   @Override
   public void showAsDropDown(View anchor) {
      boolean[] $jacocoInit = $jacocoInit();
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
         $jacocoInit[1] = true;
      } else {
         $jacocoInit[2] = true;
         Rect rect = new Rect();
         $jacocoInit[3] = true;
         anchor.getGlobalVisibleRect(rect);
         $jacocoInit[4] = true;
         // For example, a display height of 1920 px and an anchor whose visible bottom is at 600
         // give a height of 1320; setHeight stays in effect for later shows.
         int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
         $jacocoInit[5] = true;
         this.setHeight(h);
         $jacocoInit[6] = true;
      }

      super.showAsDropDown(anchor);
      $jacocoInit[7] = true;
   }

   @Override
   public void showAsDropDown(View anchor, int xoff, int yoff) {
      boolean[] $jacocoInit = $jacocoInit();
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
         $jacocoInit[8] = true;
      } else {
         $jacocoInit[9] = true;
         Rect rect = new Rect();
         $jacocoInit[10] = true;
         anchor.getGlobalVisibleRect(rect);
         $jacocoInit[11] = true;
         // This is the same calculation as in the one-argument overload; xoff and yoff are left
         // out, so a yoff shifts the popup without shrinking it.
         int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
         $jacocoInit[12] = true;
         this.setHeight(h);
         $jacocoInit[13] = true;
      }

      super.showAsDropDown(anchor, xoff, yoff);
      $jacocoInit[14] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = SupportPopupWindow.$jacocoData;
      if ($jacocoData == null) {
         $jacocoData = Offline.getProbes(2257255306435526347L, "com/zennofen/wk/customeview/SupportPopupWindow", 15);
         SupportPopupWindow.$jacocoData = $jacocoData;
      }
      return $jacocoData;
   }
}
