/*
 * Binds nine views of a school-list row holder: seven TextViews, one SimpleDraweeView and one
 * ImageView. Each is resolved from source by id and required to exist with that class. unbind
 * nulls the same nine fields and then target, so it works only once and throws afterwards.
 * Coverage flags for every step go into a per-class array that getProbes creates on first use.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link SchoolSortAdaper.ViewHolder}.
 */
public class SchoolSortViewHolderBinder<T extends SchoolSortAdaper.ViewHolder> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public SchoolSortViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    // A missing id or a wrong view class throws here, and the remaining fields stay unassigned.
    target.tvKey = finder.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    zArr[1] = true;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    zArr[2] = true;
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    zArr[3] = true;
    // This is the only image-loading view in the row, so its class argument must stay
    // SimpleDraweeView to match the holder's field type.
    target.schoolImg = finder.findRequiredViewAsType(source, R.id.school_img, "field 'schoolImg'", SimpleDraweeView.class);
    zArr[4] = true;
    // This view is a plain ImageView, unlike the TextViews next to it.
    target.ivAddress = finder.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    zArr[5] = true;
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    zArr[6] = true;
    target.tvWx = finder.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    zArr[7] = true;
    target.tvTelephone = finder.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    zArr[8] = true;
    target.tvGoMap = finder.findRequiredViewAsType(source, R.id.tv_go_map, "field 'tvGoMap'", TextView.class);
    zArr[9] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[10] = true;
    if (target == null) {
      zArr[11] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The nine clears mirror the nine lookups. Keeping the two lists in step stops the holder
      // from retaining any view.
      target.tvKey = null;
      target.tvName = null;
      target.tvDistance = null;
      target.schoolImg = null;
      target.ivAddress = null;
      target.tvAddress = null;
      target.tvWx = null;
      target.tvTelephone = null;
      target.tvGoMap = null;
      this.target = null;
      zArr[12] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// 13 probes: ten in the constructor (0 to 9) and three in unbind (10 to 12).
			zArr = Offline.getProbes(8750680915276028143L, "com/zennofen/wk/adapter/SchoolSortAdaper$ViewHolder_ViewBinding", 13);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
