/*
 * Binds the three views of the class exercise screen into ClassExerciseActivity and clears them
 * again. The constructor uses the ButterKnife Finder to look up a container frame, a tab layout
 * and a top bar by id and writes each into an activity field. No click listeners are installed, so
 * unbind only nulls fields. JaCoCo records progress in seven probes.
 */
package com.zennofen.wk.activity;

import android.support.design.widget.TabLayout;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ClassExerciseViewBinding<T extends ClassExerciseActivity> implements Unbinder {
   private static transient boolean[] $jacocoData;
   protected T target;

   /**
    * Each lookup is required and typed, so a missing id or an unexpected view type makes Finder
    * throw before the later fields are set.
    */
   public ClassExerciseViewBinding(T target, Finder finder, Object source) {
      boolean[] $jacocoInit = $jacocoInit();
      this.target = target;
      $jacocoInit[0] = true;
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.pre_class_exercise_container, "field 'frameLayout'", FrameLayout.class);
      $jacocoInit[1] = true;
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.exercise_tabs, "field 'tabLayout'", TabLayout.class);
      $jacocoInit[2] = true;
      target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);
      $jacocoInit[3] = true;
   }

   @Override
   public void unbind() {
      boolean[] $jacocoInit = $jacocoInit();
      T target = this.target;
      $jacocoInit[4] = true;
      // target becomes null only at the end of a successful unbind, so a repeated call throws
      // here.
      if (target == null) {
         IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
         $jacocoInit[5] = true;
         throw exception;
      } else {
         target.frameLayout = null;
         target.tabLayout = null;
         target.topBarLayout = null;
         // Clearing target after the fields marks the binding as spent.
         this.target = null;
         $jacocoInit[6] = true;
      }
   }

   /**
    * Gets the seven-slot probe array once and caches it for all instances.
    */
   private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = ClassExerciseViewBinding.$jacocoData;
      if (ClassExerciseViewBinding.$jacocoData == null) {
         $jacocoData = ClassExerciseViewBinding.$jacocoData = Offline.getProbes(-4350270275861351779L, "com/zennofen/wk/activity/ClassExerciseActivity_ViewBinding", 7);
      }

      return $jacocoData;
   }
}
