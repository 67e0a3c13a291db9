/*
 * Resolves fifteen views of a shopping-cart child row holder from source and stores each in its
 * field. unbind nulls those fields and target, so the holder releases every view. The lookups run
 * in a fixed order, and each requires its id to exist with the given class. A failure at any point
 * throws and leaves the later fields unset. unbind succeeds once; a second call throws because
 * target is already null. Coverage flags from both methods land in one per-class array that
 * getProbes creates once.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link ShoppingCartListAdapter.ViewHolderChild}.
 */
public class ShoppingCartChildViewHolderBinder<T extends ShoppingCartListAdapter.ViewHolderChild> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public ShoppingCartChildViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    // The views are of four kinds: ImageView, TextView, SimpleDraweeView and LinearLayout. Each
    // call's class argument must match the holder field and the layout's view.
    target.ivCheck = finder.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    zArr[1] = true;
    target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    zArr[2] = true;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    zArr[3] = true;
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    zArr[4] = true;
    target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    zArr[5] = true;
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    zArr[6] = true;
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    zArr[7] = true;
    target.tvSurplusNumber = finder.findRequiredViewAsType(source, R.id.tvSurplusNumber, "field 'tvSurplusNumber'", TextView.class);
    zArr[8] = true;
    // The two SimpleDraweeView lookups here and below differ from the neighbouring TextViews.
    // Changing either view in the layout to another class makes this cast fail.
    target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
    zArr[9] = true;
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    zArr[10] = true;
    target.imgAssistant = finder.findRequiredViewAsType(source, R.id.imgAssistant, "field 'imgAssistant'", SimpleDraweeView.class);
    zArr[11] = true;
    target.tvAssistant = finder.findRequiredViewAsType(source, R.id.tvAssistant, "field 'tvAssistant'", TextView.class);
    zArr[12] = true;
    target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    zArr[13] = true;
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    zArr[14] = true;
    // The container is requested as a LinearLayout, so the layout's linerItem view must be one.
    target.linerItem = finder.findRequiredViewAsType(source, R.id.linerItem, "field 'linerItem'", LinearLayout.class);
    zArr[15] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[16] = true;
    // A null target means unbind already ran, so the call throws instead of repeating the clears.
    if (target == null) {
      zArr[17] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The clears follow the same order as the lookups. A view field added to the constructor
      // needs its own null assignment here.
      target.ivCheck = null;
      target.tvSubject = null;
      target.tvTitle = null;
      target.tvDate = null;
      target.tvDateTime = null;
      target.tvLocation = null;
      target.tvNumber = null;
      target.tvSurplusNumber = null;
      target.imgTeacherAvatar = null;
      target.tvTeacherName = null;
      target.imgAssistant = null;
      target.tvAssistant = null;
      target.tvOriginalPrice = null;
      target.tvPrice = null;
      target.linerItem = null;
      this.target = null;
      zArr[18] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// 19 probes: sixteen in the constructor (0 to 15) and three in unbind (16 to 18).
			zArr = Offline.getProbes(4364793279267791290L, "com/zennofen/wk/adapter/ShoppingCartListAdapter$ViewHolderChild_ViewBinding", 19);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
