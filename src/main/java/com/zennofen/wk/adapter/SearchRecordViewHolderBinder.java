/*
 * Binds two ImageViews and a TextView of a search-record row holder from source, each by required
 * id and type. unbind clears them and target once, and a repeated call throws. Probe flags for
 * both methods go into a per-class array that getProbes caches.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link SearchRecordAdapter.ViewHolder}.
 */
public class SearchRecordViewHolderBinder<T extends SearchRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public SearchRecordViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    // The first of three required lookups. Any failure aborts construction with an exception
    // naming the field.
    target.ivDate = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    zArr[1] = true;
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    zArr[2] = true;
    target.ivDel = finder.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    zArr[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[4] = true;
    // A null target means the bindings were already cleared, so this call throws.
    if (target == null) {
      zArr[5] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.ivDate = null;
      target.tvText = null;
      target.ivDel = null;
      this.target = null;
      zArr[6] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// 7 = four constructor probes (0 to 3) + three unbind probes (4 to 6).
			zArr = Offline.getProbes(3371185807150495135L, "com/zennofen/wk/adapter/SearchRecordAdapter$ViewHolder_ViewBinding", 7);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
