/*
 * Fills eight view fields of a rank-list row holder from source in one pass: one SimpleDraweeView
 * and seven TextViews. unbind later nulls the same eight fields and drops the holder. Each lookup
 * must find its id with the declared type, or construction fails with an exception. A second
 * unbind throws, because the first one leaves target null. Coverage flags go into a per-class
 * probe array that getProbes fetches once.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link RankListAdapter.ViewHolder}.
 */
public class RankListViewHolderBinder<T extends RankListAdapter.ViewHolder> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public RankListViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    // The lookups run in sequence, so a failure at any id stops construction and leaves the later
    // fields unset.
    target.rankPosition = finder.findRequiredViewAsType(source, R.id.itemview_rank, "field 'rankPosition'", TextView.class);
    zArr[1] = true;
    // The class argument must match the layout's actual view, here Fresco's SimpleDraweeView;
    // otherwise the cast inside the lookup fails.
    target.avatar = finder.findRequiredViewAsType(source, R.id.itemview_rank_avatar, "field 'avatar'", SimpleDraweeView.class);
    zArr[2] = true;
    target.title = finder.findRequiredViewAsType(source, R.id.itemview_rank_title, "field 'title'", TextView.class);
    zArr[3] = true;
    target.name = finder.findRequiredViewAsType(source, R.id.itemview_rank_name, "field 'name'", TextView.class);
    zArr[4] = true;
    target.date = finder.findRequiredViewAsType(source, R.id.itemview_rank_date, "field 'date'", TextView.class);
    zArr[5] = true;
    target.price = finder.findRequiredViewAsType(source, R.id.itemview_rank_price, "field 'price'", TextView.class);
    zArr[6] = true;
    target.leftText = finder.findRequiredViewAsType(source, R.id.itemview_rank_left_text, "field 'leftText'", TextView.class);
    zArr[7] = true;
    target.rightText = finder.findRequiredViewAsType(source, R.id.itemview_rank_right_text, "field 'rightText'", TextView.class);
    zArr[8] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[9] = true;
    // A null target means unbind already ran. Throwing here stops the fields from being cleared
    // twice.
    if (target == null) {
      zArr[10] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Every field set in the constructor is cleared here, so the holder keeps no view references
      // after unbinding. A new view field needs a matching line in both places.
      target.rankPosition = null;
      target.avatar = null;
      target.title = null;
      target.name = null;
      target.date = null;
      target.price = null;
      target.leftText = null;
      target.rightText = null;
      this.target = null;
      zArr[11] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// The count 12 covers nine constructor probes (0 to 8) and three in unbind (9 to 11).
			// Adding a lookup means raising it.
			zArr = Offline.getProbes(-6776479962864658750L, "com/zennofen/wk/adapter/RankListAdapter$ViewHolder_ViewBinding", 12);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
