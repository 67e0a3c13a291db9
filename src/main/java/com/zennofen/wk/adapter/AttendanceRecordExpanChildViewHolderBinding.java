/*
 * Binds the seven child-row views of AttendanceRecordExpanAdapter.ChildViewHolder, each looked up
 * by id in the source: two texts for name and number, three confirm images, a state image and a
 * confirmed text. unbind sets those fields back to null and forgets the holder, after which any
 * further unbind throws IllegalStateException. Progress through each method is recorded in a
 * static probe array from JaCoCo's offline agent.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AttendanceRecordExpanChildViewHolderBinding<T extends AttendanceRecordExpanAdapter.ChildViewHolder> implements Unbinder {
  /**
   * Created once on first use and shared across instances. It is sized 11 because the probe
   * indices used below run from 0 to 10.
   */
  private static transient boolean[] $jacocoData;

  protected T target;

  public AttendanceRecordExpanChildViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // These are the same ids the other attendance child binding uses, so both holders need a row
    // containing all seven ids. A missing id or a view of the wrong class makes the finder throw.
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
    // Guards against a double unbind, because target is null only after an earlier unbind
    // finished.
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

    // Dropping the holder means this binding no longer keeps the holder or its views reachable.
    this.target = null;
    $jacocoInit[10] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = AttendanceRecordExpanChildViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-1997816355795112610L, "com/zennofen/wk/adapter/AttendanceRecordExpanAdapter$ChildViewHolder_ViewBinding", 11);
      AttendanceRecordExpanChildViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
