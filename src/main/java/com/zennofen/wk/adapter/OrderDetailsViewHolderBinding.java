/*
 * Binds the thirteen views of an order details row to the holder and clears them on unbind. The
 * constructor records the holder and then fetches each view from source by ID. A missing or
 * wrongly typed view aborts construction at that point, leaving the later fields unset. unbind
 * nulls every field and then the holder, so it succeeds once and throws on any repeat. Both
 * methods flag their steps in a static probe array that every instance shares.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OrderDetailsViewHolderBinding<T extends OrderDetailsAdapter.ViewHolder> implements Unbinder {
	/**
	 * Seventeen shared flags: the constructor uses slots 0 to 13 and unbind uses 14 to 16. New
	 * steps must take a fresh slot and raise the count.
	 */
	private static transient boolean[] $jacocoData;
	protected T target;

  public OrderDetailsViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // Fetched without a type, so line holds a plain View and any view class under that ID passes.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    probes[1] = true;
    target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    probes[2] = true;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    probes[3] = true;
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    probes[4] = true;
    target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    probes[5] = true;
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    probes[6] = true;
    // tvNumber is the one text view here that OrderListViewHolderBinding does not bind.
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    probes[7] = true;
    // Both image fields must be SimpleDraweeView instances, or the cast inside the Finder fails
    // and construction stops.
    target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
    probes[8] = true;
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    probes[9] = true;
    target.imgAssistant = finder.findRequiredViewAsType(source, R.id.imgAssistant, "field 'imgAssistant'", SimpleDraweeView.class);
    probes[10] = true;
    target.tvAssistant = finder.findRequiredViewAsType(source, R.id.tvAssistant, "field 'tvAssistant'", TextView.class);
    probes[11] = true;
    target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    probes[12] = true;
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    probes[13] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[14] = true;
    // Reached on a second unbind, when the holder is already null, and ends in
    // IllegalStateException.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      probes[15] = true;
      throw exception;
    } else {
      this.target.line = null;
      this.target.tvSubject = null;
      this.target.tvTitle = null;
      this.target.tvDate = null;
      this.target.tvDateTime = null;
      this.target.tvLocation = null;
      this.target.tvNumber = null;
      this.target.imgTeacherAvatar = null;
      this.target.tvTeacherName = null;
      this.target.imgAssistant = null;
      this.target.tvAssistant = null;
      this.target.tvOriginalPrice = null;
      this.target.tvPrice = null;
      // Cleared after the fields, so the holder keeps no view references and later unbind calls
      // fail.
      this.target = null;
      probes[16] = true;
    }
  }

  // Coverage probe array, created on first use
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // Fetched once with 17 flags and then cached in $jacocoData.
      $jacocoData = probes = Offline.getProbes(5123229618303509397L, "com/zennofen/wk/adapter/OrderDetailsAdapter$ViewHolder_ViewBinding", 17);
    }
    return probes;
  }
}
