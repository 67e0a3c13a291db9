/*
 * Adds a gap of dividerHeight pixels below every item of a RecyclerView and paints a divider band
 * for each attached child on every draw. The constructors fix the orientation to 1 or 0 and choose
 * how the band is painted: with the theme's list divider drawable, a given drawable, or the theme
 * drawable with a solid paint rectangle over it. onDraw then picks the band's direction from
 * orientation, and both draw helpers paint the drawable and the paint whenever they are set.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
   private static transient boolean[] $jacocoData;

   /**
    * The attribute array has one entry, so index 0 of the TypedArray is the listDivider drawable.
    */
   private static final int[] DIVIDER_ATTRS;

   private Paint paint;

   private Drawable divider;

   /**
    * This is the thickness in pixels; it stays 2 unless a later constructor replaces it.
    */
   private int dividerHeight;

   private int orientation;

   static {
      boolean[] $jacocoInit = $jacocoInit();
      DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};
      $jacocoInit[50] = true;
   }

   /**
    * Only 0 or 1 is accepted, and anything else throws IllegalArgumentException before the context
    * is read.
    */
   public RecyclerViewDivider(Context context, int oritation) {
      boolean[] $jacocoInit = $jacocoInit();
      this.dividerHeight = 2;
      if (oritation == 1) {
         $jacocoInit[0] = true;
      } else if (oritation == 0) {
         $jacocoInit[1] = true;
      } else {
         $jacocoInit[2] = true;
         IllegalArgumentException exception = new IllegalArgumentException("请输入正确的参数！");
         $jacocoInit[3] = true;
         throw exception;
      }
      this.orientation = oritation;
      $jacocoInit[4] = true;
      // recycle returns the TypedArray to the framework pool, and the array must not be read after
      // that, so the drawable is taken out first.
      TypedArray array = context.obtainStyledAttributes(DIVIDER_ATTRS);
      $jacocoInit[5] = true;
      this.divider = array.getDrawable(0);
      $jacocoInit[6] = true;
      array.recycle();
      $jacocoInit[7] = true;
   }

   public RecyclerViewDivider(Context context, int oritation, int drawableId) {
      this(context, oritation);
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[8] = true;
      this.divider = ContextCompat.getDrawable(context, drawableId);
      $jacocoInit[9] = true;
      // The gap takes the drawable's own height, so a 4 px tall shape gives a 4 px gap; Drawable
      // reports -1 when it has no intrinsic height.
      this.dividerHeight = this.divider.getIntrinsicHeight();
      $jacocoInit[10] = true;
   }

   /**
    * This keeps the theme drawable set by the base constructor and adds a fill paint, so each gap
    * gets the drawable and then a rectangle in dividerColor drawn over it.
    */
   public RecyclerViewDivider(Context context, int oritation, int dividerHeight, int dividerColor) {
      this(context, oritation);
      boolean[] $jacocoInit = $jacocoInit();
      this.dividerHeight = dividerHeight;
      $jacocoInit[11] = true;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      this.paint = new Paint(1);
      $jacocoInit[12] = true;
      this.paint.setColor(dividerColor);
      $jacocoInit[13] = true;
      this.paint.setStyle(Paint.Style.FILL);
      $jacocoInit[14] = true;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      boolean[] $jacocoInit = $jacocoInit();
      super.getItemOffsets(outRect, view, parent, state);
      $jacocoInit[15] = true;
      // Every item, the last one included, gets a bottom gap of dividerHeight and no other offset,
      // whatever the orientation.
      outRect.set(0, 0, 0, this.dividerHeight);
      $jacocoInit[16] = true;
   }

   @Override
   public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
      boolean[] $jacocoInit = $jacocoInit();
      super.onDraw(c, parent, state);
      // Value 1 (a vertical list) draws a band below each child, in the gap getItemOffsets
      // reserves. Only 0 can reach the else branch, because the constructor rejects anything else.
      if (this.orientation == 1) {
         $jacocoInit[17] = true;
         this.drawHorizontal(c, parent);
         $jacocoInit[18] = true;
      } else {
         this.drawVertical(c, parent);
         $jacocoInit[19] = true;
      }
      $jacocoInit[20] = true;
   }

   // Draws a divider below each child, across the padded width.
   private void drawHorizontal(Canvas c, RecyclerView parent) {
      boolean[] $jacocoInit = $jacocoInit();
      int left = parent.getPaddingLeft();
      $jacocoInit[21] = true;
      // For example, a width of 1080 with 16 px padding on each side gives a band from x 16 to
      // 1064.
      int right = parent.getMeasuredWidth() - parent.getPaddingRight();
      $jacocoInit[22] = true;
      int childCount = parent.getChildCount();
      $jacocoInit[23] = true;
      int i = 0;

      while (i < childCount) {
         $jacocoInit[24] = true;
         View child = parent.getChildAt(i);
         $jacocoInit[25] = true;
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
         $jacocoInit[26] = true;
         // For example, a child bottom of 200 with bottomMargin 8 and height 2 gives a band from y
         // 208 to 210, starting below the margin.
         int childTop = child.getBottom() + params.bottomMargin;
         int childBottom = childTop + this.dividerHeight;
         // The drawable is drawn first and the paint second, so with the color constructor the
         // rectangle covers the drawable.
         if (this.divider == null) {
            $jacocoInit[27] = true;
         } else {
            $jacocoInit[28] = true;
            this.divider.setBounds(left, childTop, right, childBottom);
            $jacocoInit[29] = true;
            this.divider.draw(c);
         }

         if (this.paint == null) {
            $jacocoInit[30] = true;
         } else {
            $jacocoInit[31] = true;
            c.drawRect((float) left, (float) childTop, (float) right, (float) childBottom, this.paint);
            $jacocoInit[32] = true;
         }
         ++i;
         $jacocoInit[33] = true;
      }

      $jacocoInit[34] = true;
   }

   // Draws a divider to the right of each child, across the padded height.
   private void drawVertical(Canvas c, RecyclerView parent) {
      boolean[] $jacocoInit = $jacocoInit();
      int top = parent.getPaddingTop();
      $jacocoInit[35] = true;
      int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
      $jacocoInit[36] = true;
      int childCount = parent.getChildCount();
      $jacocoInit[37] = true;
      int i = 0;

      while (i < childCount) {
         $jacocoInit[38] = true;
         View child = parent.getChildAt(i);
         $jacocoInit[39] = true;
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
         $jacocoInit[40] = true;
         // For example, a child right edge of 300 with rightMargin 10 and height 2 gives a band
         // from x 310 to 312.
         int childLeft = child.getRight() + params.rightMargin;
         int childRight = childLeft + this.dividerHeight;
         if (this.divider == null) {
            $jacocoInit[41] = true;
         } else {
            $jacocoInit[42] = true;
            this.divider.setBounds(childLeft, top, childRight, bottom);
            $jacocoInit[43] = true;
            this.divider.draw(c);
            $jacocoInit[44] = true;
         }

         if (this.paint == null) {
            $jacocoInit[45] = true;
         } else {
            $jacocoInit[46] = true;
            c.drawRect((float) childLeft, (float) top, (float) childRight, (float) bottom, this.paint);
            $jacocoInit[47] = true;
         }

         ++i;
         $jacocoInit[48] = true;
      }

      $jacocoInit[49] = true;
   }

   /**
    * The probe array has 51 entries; entry 50 belongs to the static initializer.
    */
   private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = RecyclerViewDivider.$jacocoData;
      if ($jacocoData == null) {
         $jacocoData = Offline.getProbes(-6386465733303686871L, "com/zennofen/wk/customeview/RecyclerViewDivider", 51);
         RecyclerViewDivider.$jacocoData = $jacocoData;
      }
      return $jacocoData;
   }
}
