/*
 * Resolves the single TextView of an expandable list's group holder from source and stores it in
 * the holder's date field, then clears it again on unbind. The constructor does the lookup at once
 * through ButterKnife's Finder. unbind can succeed only once, because it nulls target and throws
 * on any later call. Every method marks coverage flags in one probe array per class, which
 * getProbes loads lazily.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link AttenRecordExpandableAdapter.GroupViewHolder}.
 */
public class AttenRecordGroupViewHolderBinder<T extends AttenRecordExpandableAdapter.GroupViewHolder> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public AttenRecordGroupViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    // The lookup throws if source has no view with this id or the view is not a TextView. The
    // quoted field name is there only for that error message.
    target.date = finder.findRequiredViewAsType(source, R.id.curriculum_group_month, "field 'date'", TextView.class);
    zArr[1] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[2] = true;
    if (target == null) {
      zArr[3] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.date = null;
      this.target = null;
      zArr[4] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// This runs only on the first call and is cached in $jacocoData afterwards. The last
			// argument, 5, sizes the array for the indices 0 to 4 used above.
			zArr = Offline.getProbes(-4383687483661615984L, "com/zennofen/wk/adapter/AttenRecordExpandableAdapter$GroupViewHolder_ViewBinding", 5);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
