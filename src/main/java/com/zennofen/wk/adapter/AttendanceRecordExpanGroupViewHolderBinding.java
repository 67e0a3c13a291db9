/*
 * Looks up the month text view for a group header holder of AttendanceRecordExpanAdapter and
 * stores it in the holder's date field. unbind clears that field and the holder reference, and
 * throws if it is called twice. Each step marks one slot in a five-entry JaCoCo probe array.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AttendanceRecordExpanGroupViewHolderBinding<T extends AttendanceRecordExpanAdapter.GroupViewHolder> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  public AttendanceRecordExpanGroupViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // The date field comes from the curriculum_group_month id. A missing view, or one that is not
    // a TextView, makes the finder throw.
    target.date = finder.findRequiredViewAsType(source, R.id.curriculum_group_month, "field 'date'", TextView.class);
    $jacocoInit[1] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[2] = true;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[3] = true;
      throw illegalStateException;
    }
    target.date = null;

    this.target = null;
    $jacocoInit[4] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = AttendanceRecordExpanGroupViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(9083137293366307470L, "com/zennofen/wk/adapter/AttendanceRecordExpanAdapter$GroupViewHolder_ViewBinding", 5);
      AttendanceRecordExpanGroupViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
