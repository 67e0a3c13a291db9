/*
 * Binds the one TextView of a simple list row holder into its text field and clears it on unbind.
 * The lookup throws if the id is absent or the view is not a TextView. unbind throws when target
 * is already null. Both mark flags in a probe array that getProbes loads once.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link SimpleArrayAdapter.ViewHolder}.
 */
public class SimpleArrayViewHolderBinder<T extends SimpleArrayAdapter.ViewHolder> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public SimpleArrayViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    target.text = finder.findRequiredViewAsType(source, R.id.itemview_simple_text, "field 'text'", TextView.class);
    zArr[1] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[2] = true;
    // Only one unbind can succeed; later calls hit this branch.
    if (target == null) {
      zArr[3] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.text = null;
      this.target = null;
      zArr[4] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// 5 probes: 0 and 1 in the constructor, 2 to 4 in unbind.
			zArr = Offline.getProbes(7051341339834526157L, "com/zennofen/wk/adapter/SimpleArrayAdapter$ViewHolder_ViewBinding", 5);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
