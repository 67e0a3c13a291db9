/*
 * Binds a TeacherClassDetailActivity's tab strip, view pager, all-confirm text and back icon from
 * a layout source, storing each in the activity, and clears them again in unbind(). The lookups
 * use the ids study_tabs, attendance_pager, attendance_all_confirm and back. Every one of them is
 * required, so the layout must supply all four with matching view types. No listeners are
 * installed by this binding. unbind() works once; a second call throws IllegalStateException.
 */
package com.zennofen.wk.teacher.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherClassDetailActivityViewBinding<T extends TeacherClassDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind() nulls it.
   */
  protected T target;

  public TeacherClassDetailActivityViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.study_tabs, "field 'tabLayout'", TabLayout.class);
    $jacocoInit[1] = true;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.attendance_pager, "field 'mViewPager'", ViewPager.class);
    $jacocoInit[2] = true;
    // Must be a TextView or subclass, or the lookup throws with a message naming 'allConfirm'.
    target.allConfirm = finder.findRequiredViewAsType(source, R.id.attendance_all_confirm, "field 'allConfirm'", TextView.class);
    $jacocoInit[3] = true;
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    $jacocoInit[4] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[5] = true;
    // Guards against unbinding twice: target is null only after a previous unbind() finished.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[6] = true;
      throw illegalStateException;
    }

    target.tabLayout = null;
    target.mViewPager = null;
    target.allConfirm = null;
    target.back = null;

    this.target = null;
    $jacocoInit[7] = true;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoFlag;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Eight probes: indices 0 to 4 in the constructor and 5 to 7 in unbind().
    $jacocoData = Offline.getProbes(-2771012258314628963L, "com/zennofen/wk/teacher/activity/TeacherClassDetailActivity_ViewBinding", 8);
    $jacocoFlag = $jacocoData;
    return $jacocoData;
  }

  private static transient /* synthetic */ boolean[] $jacocoFlag;
}
