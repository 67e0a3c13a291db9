/*
 * Wires a HomeworkActivity's tab strip, view pager and back icon to views found in a layout
 * source, and later clears them. The constructor looks up each view through the Finder and stores
 * it straight into the activity's fields, so those fields are usable as soon as the binding
 * exists. unbind() reverses this and can succeed only once. Every step also marks a JaCoCo
 * coverage probe in a shared boolean array.
 */
package com.zennofen.wk.teacher.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeworkActivityViewBinding<T extends HomeworkActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how a second unbind() call is
   * detected.
   */
  protected T target;

  public HomeworkActivityViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // findRequiredViewAsType throws if the id is missing or the view is not a TabLayout; the
    // quoted text names the field in that failure message.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.homework_tabs, "field 'tabLayout'", TabLayout.class);
    $jacocoInit[1] = true;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.homework_pager, "field 'mViewPager'", ViewPager.class);
    $jacocoInit[2] = true;
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    $jacocoInit[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[4] = true;
    // Guards against a second unbind(). After the first call target is null, so repeating it
    // throws instead of silently succeeding.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[5] = true;
      throw illegalStateException;
    }

    target.tabLayout = null;
    target.mViewPager = null;
    target.back = null;

    this.target = null;
    $jacocoInit[6] = true;
  }

  /**
   * Fetches the probe array from the JaCoCo agent on first use and caches it in $jacocoFlag. The
   * last argument, 7, is the array length, matching indices 0 to 6 used above.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoFlag;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    $jacocoData = Offline.getProbes(-9145748937045416849L, "com/zennofen/wk/teacher/activity/HomeworkActivity_ViewBinding", 7);
    $jacocoFlag = $jacocoData;
    return $jacocoData;
  }

  private static transient /* synthetic */ boolean[] $jacocoFlag;
}
