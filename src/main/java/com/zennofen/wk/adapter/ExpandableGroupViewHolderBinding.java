/*
 * Binds the four views of an order group row to the holder and later releases them. The
 * constructor stores the holder and then fetches each view from source by ID. unbind nulls the
 * fields and then the holder, so it works once. Progress flags live in a lazily fetched static
 * array.
 */
package com.zennofen.wk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ExpandableGroupViewHolderBinding<T extends OrderExpandableStateAdapter.ViewHolderGroup> implements Unbinder {
	/**
	 * Eight shared flags: the constructor uses slots 0 to 4 and unbind uses 5 to 7.
	 */
	private static transient boolean[] $jacocoData;
	protected T target;

  public ExpandableGroupViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // The ID tv_orderID fills tvOrderID. A missing or mistyped view stops construction, and the
    // quoted field name appears in the Finder's error.
    target.tvOrderID = finder.findRequiredViewAsType(source, R.id.tv_orderID, "field 'tvOrderID'", TextView.class);
    probes[1] = true;
    target.tvOrderState = finder.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    probes[2] = true;
    target.linerItem = finder.findRequiredViewAsType(source, R.id.liner_item, "field 'linerItem'", LinearLayout.class);
    probes[3] = true;
    target.tvContinueClass = finder.findRequiredViewAsType(source, R.id.tvContinueClass, "field 'tvContinueClass'", TextView.class);
    probes[4] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    // A null here means unbind already ran, so it throws IllegalStateException rather than
    // clearing twice.
    T target = this.target;
    probes[5] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      probes[6] = true;
      throw exception;
    } else {
      this.target.tvOrderID = null;
      this.target.tvOrderState = null;
      this.target.linerItem = null;
      this.target.tvContinueClass = null;
      this.target = null;
      probes[7] = true;
    }
  }

  // Coverage probe array, created on first use
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // Fetched once with a count of 8 and then reused from $jacocoData.
      $jacocoData = probes = Offline.getProbes(-6458587693770021269L, "com/zennofen/wk/adapter/OrderExpandableStateAdapter$ViewHolderGroup_ViewBinding", 8);
    }
    return probes;
  }
}
