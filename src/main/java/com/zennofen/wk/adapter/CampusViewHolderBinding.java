/*
 * Finds three text views by id in the source and stores them in the name, address and phone fields
 * of a CampusAdapter holder. unbind nulls those fields and the holder reference, and rejects a
 * repeated call with IllegalStateException. JaCoCo probe slots 0 to 6 mark progress through the
 * constructor, unbind and its error path.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CampusViewHolderBinding<T extends CampusAdapter.ViewHolder> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  public CampusViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // Each required lookup throws when the id is absent or the view is not a TextView, naming the
    // field in the error.
    target.name = finder.findRequiredViewAsType(source, R.id.grade_name, "field 'name'", TextView.class);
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
    // Target is null only after an earlier unbind has completed.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[5] = true;
      throw illegalStateException;
    }
    target.name = null;
    target.address = null;
    target.phone = null;

    this.target = null;
    $jacocoInit[6] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = CampusViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(4529603622735596035L, "com/zennofen/wk/adapter/CampusAdapter$ViewHolder_ViewBinding", 7);
      CampusViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
