/*
 * Binds the home screen's radio group and its three radio buttons to fields on a HomeActivity by
 * resource id. No click listeners are attached. unbind nulls those four fields and the target, and
 * calling it a second time throws because target is already null.
 */
package com.zennofen.wk.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeActivityBinding<T extends HomeActivity> implements Unbinder {
  private static transient boolean[] $jacocoData;
  /**
   * Set by the constructor and cleared by unbind. Whether it is null shows whether the bindings
   * are still live.
   */
  protected T target;

  public HomeActivityBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;

    // A missing id or a wrong view type makes the Finder fail here, before the remaining buttons
    // are set.
    target.homeGroup = finder.findRequiredViewAsType(source, R.id.home_rg, "field 'homeGroup'", RadioGroup.class);
    $jacocoInit[1] = true;
    target.rbHome = finder.findRequiredViewAsType(source, R.id.home_rb_home, "field 'rbHome'", RadioButton.class);
    $jacocoInit[2] = true;
    target.rbCouse = finder.findRequiredViewAsType(source, R.id.home_rb_couse, "field 'rbCouse'", RadioButton.class);
    $jacocoInit[3] = true;
    target.rbMy = finder.findRequiredViewAsType(source, R.id.home_rb_my, "field 'rbMy'", RadioButton.class);
    $jacocoInit[4] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[5] = true;
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[6] = true;
      throw e;
    }

    target.homeGroup = null;
    target.rbHome = null;
    target.rbCouse = null;
    target.rbMy = null;

    // There are no listeners to detach, so clearing target is the last step.
    this.target = null;
    $jacocoInit[7] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Eight slots: 0 to 4 in the constructor and 5 to 7 in unbind.
      probes = Offline.getProbes(-8689336133804796659L, "com/zennofen/wk/activity/HomeActivity_ViewBinding", 8);
      $jacocoData = probes;
    }
    return probes;
  }
}
