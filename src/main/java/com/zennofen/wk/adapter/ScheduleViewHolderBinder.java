/*
 * Looks up the three TextViews of a schedule row holder and assigns them to day, time and
 * classRoom. unbind reverses this exactly once by nulling them and target. Any lookup that cannot
 * find its id as a TextView aborts construction. Probe flags are recorded in a shared per-class
 * array from getProbes.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link ScheduleAdapter.ViewHolder}.
 */
public class ScheduleViewHolderBinder<T extends ScheduleAdapter.ViewHolder> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public ScheduleViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    // Ids are searched within source, so they must belong to the row layout that source holds.
    target.day = finder.findRequiredViewAsType(source, R.id.schedule_day, "field 'day'", TextView.class);
    zArr[1] = true;
    target.time = finder.findRequiredViewAsType(source, R.id.schedule_time, "field 'time'", TextView.class);
    zArr[2] = true;
    target.classRoom = finder.findRequiredViewAsType(source, R.id.schedule_class_room, "field 'classRoom'", TextView.class);
    zArr[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[4] = true;
    // A second call finds target null and throws rather than clearing the fields again.
    if (target == null) {
      zArr[5] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.day = null;
      target.time = null;
      target.classRoom = null;
      this.target = null;
      zArr[6] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// The size 7 is four constructor probes (0 to 3) plus three in unbind (4 to 6).
			zArr = Offline.getProbes(-6210295062185884094L, "com/zennofen/wk/adapter/ScheduleAdapter$ViewHolder_ViewBinding", 7);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
