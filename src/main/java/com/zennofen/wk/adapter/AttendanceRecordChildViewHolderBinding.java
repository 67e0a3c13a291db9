/*
 * Fills the seven view fields of an attendance-record child row holder with views found by id in
 * the source, and clears them again in unbind. The constructor must run first. unbind nulls the
 * same seven fields and drops the holder reference, so a second unbind throws
 * IllegalStateException. Every step also sets a slot in a static boolean array obtained from the
 * JaCoCo offline runtime.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AttendanceRecordChildViewHolderBinding<T extends AttenRecordExpandableAdapter.ChildViewHolder> implements Unbinder {
  /**
   * Probe array shared by all instances and created lazily by $jacocoInit. It has 11 slots because
   * the indices used below run from 0 to 10.
   */
  private static transient boolean[] $jacocoData;

  protected T target;

  public AttendanceRecordChildViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // Each lookup is required. Butter Knife's finder throws if the id is absent from the source or
    // the view is not of the given class, and the quoted field name appears in that error.
    target.name = finder.findRequiredViewAsType(source, R.id.itemview_attendance_name, "field 'name'", TextView.class);
    $jacocoInit[1] = true;
    target.studenNo = finder.findRequiredViewAsType(source, R.id.itemview_attendance_no, "field 'studenNo'", TextView.class);
    $jacocoInit[2] = true;
    target.confirmSign = finder.findRequiredViewAsType(source, R.id.itemview_attendance_confrim_sign, "field 'confirmSign'", ImageView.class);
    $jacocoInit[3] = true;
    target.confirmLeave = finder.findRequiredViewAsType(source, R.id.itemview_attendance_confrim_leave, "field 'confirmLeave'", ImageView.class);
    $jacocoInit[4] = true;
    target.confirmAbsen = finder.findRequiredViewAsType(source, R.id.itemview_attendance_confrim_absenteeism, "field 'confirmAbsen'", ImageView.class);
    $jacocoInit[5] = true;
    target.stateImage = finder.findRequiredViewAsType(source, R.id.itemview_attendance_state_image, "field 'stateImage'", ImageView.class);
    $jacocoInit[6] = true;
    target.confrimed = finder.findRequiredViewAsType(source, R.id.itemview_attendance_confirmed, "field 'confrimed'", TextView.class);
    $jacocoInit[7] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[8] = true;
    // A null target means unbind already ran, so a repeated call fails here instead of passing
    // silently.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[9] = true;
      throw illegalStateException;
    }
    target.name = null;
    target.studenNo = null;
    target.confirmSign = null;
    target.confirmLeave = null;
    target.confirmAbsen = null;
    target.stateImage = null;
    target.confrimed = null;

    // Clearing the reference last is what sends the next unbind down the exception path above.
    this.target = null;
    $jacocoInit[10] = true;
  }

  /**
   * Fetches the probe array from Offline.getProbes on the first call and caches it in the static
   * field. Later calls return the cached array.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = AttendanceRecordChildViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(7104774506910245739L, "com/zennofen/wk/adapter/AttendanceRecordAdapter$ChildViewHolder_ViewBinding", 11);
      AttendanceRecordChildViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
