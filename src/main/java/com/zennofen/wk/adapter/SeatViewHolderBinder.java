/*
 * Binds the one ImageView of a seat holder and clears it on unbind. The constructor throws if the
 * id is missing or the view is not an ImageView. unbind throws if called again after it has nulled
 * target. getProbes supplies the shared probe array.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link SeatAdapter.ViewHolder}.
 */
public class SeatViewHolderBinder<T extends SeatAdapter.ViewHolder> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public SeatViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    target.seat = finder.findRequiredViewAsType(source, R.id.seat_image, "field 'seat'", ImageView.class);
    zArr[1] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[2] = true;
    // Only the first unbind finds a target; later calls throw.
    if (target == null) {
      zArr[3] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.seat = null;
      this.target = null;
      zArr[4] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// Five probes: indices 0 to 1 in the constructor and 2 to 4 in unbind.
			zArr = Offline.getProbes(7243692523562076969L, "com/zennofen/wk/adapter/SeatAdapter$ViewHolder_ViewBinding", 5);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
