/*
 * Attaches the grade name, address and phone text views of a CampusRecycleAdapter holder by
 * looking them up in the source, and detaches them in unbind. Once unbind has dropped the holder
 * reference, a second call throws IllegalStateException. Each step sets one of seven JaCoCo probe
 * slots.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CampusRecycleViewHolderUnbinder<T extends CampusRecycleAdapter.ViewHolder> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  public CampusRecycleViewHolderUnbinder(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // Uses the same three ids as CampusViewHolderBinding but stores the first view in a field
    // named grade. Each lookup throws if the view is missing or is not a TextView.
    target.grade = finder.findRequiredViewAsType(source, R.id.grade_name, "field 'grade'", TextView.class);
    $jacocoInit[1] = true;
    target.address = finder.findRequiredViewAsType(source, R.id.grade_address, "field 'address'", TextView.class);
    $jacocoInit[2] = true;
    target.phone = finder.findRequiredViewAsType(source, R.id.grade_phone, "field 'phone'", TextView.class);
    $jacocoInit[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[4] = true;
    // A null target marks a binding that was already cleared.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[5] = true;
      throw illegalStateException;
    }
    target.grade = null;
    target.address = null;
    target.phone = null;

    // After this the binding holds nothing, so only the exception path remains for later calls.
    this.target = null;
    $jacocoInit[6] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = CampusRecycleViewHolderUnbinder.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-9065853631510594769L, "com/zennofen/wk/adapter/CampusRecycleAdapter$ViewHolder_ViewBinding", 7);
      CampusRecycleViewHolderUnbinder.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
