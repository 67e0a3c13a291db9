/*
 * Binds the eighteen views of an order list row to the holder and later releases them. The
 * constructor stores the holder and then fetches each view from source by resource ID through the
 * Finder, stopping at the first absent or wrongly typed view. unbind nulls each field and then the
 * holder, so it works only once and throws on repeat. Progress on both paths is flagged in a
 * static probe array that is fetched on first use.
 */
package com.zennofen.wk.adapter;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.iwgang.countdownview.CountdownView;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OrderListViewHolderBinding<T extends OrderListStateAdapter.ViewHolder> implements Unbinder {
	/**
	 * Twenty-two shared flags: the constructor uses slots 0 to 18 and unbind uses 19 to 21. An
	 * added lookup past slot 18 without a larger count would collide with the unbind slots.
	 */
	private static transient boolean[] $jacocoData;
	protected T target;

  public OrderListViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // The ID tv_orderID fills tvOrderID. The quoted field name is what the Finder reports if the
    // view is absent or not a TextView.
    target.tvOrderID = finder.findRequiredViewAsType(source, R.id.tv_orderID, "field 'tvOrderID'", TextView.class);
    probes[1] = true;
    target.tvOrderState = finder.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    probes[2] = true;
    target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    probes[3] = true;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    probes[4] = true;
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    probes[5] = true;
    target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    probes[6] = true;
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    probes[7] = true;
    target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
    probes[8] = true;
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    probes[9] = true;
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    probes[10] = true;
    // Both the field and the resource ID are named tv, and the view must be a TextView.
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    probes[11] = true;
    // The view under tvCountDown must be a CountdownView, not a TextView.
    target.tvCountDown = finder.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", CountdownView.class);
    probes[12] = true;
    target.btnCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    probes[13] = true;
    target.btnPay = finder.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    probes[14] = true;
    target.relState1 = finder.findRequiredViewAsType(source, R.id.rel_state1, "field 'relState1'", RelativeLayout.class);
    probes[15] = true;
    target.btnPayFinish = finder.findRequiredViewAsType(source, R.id.btn_pay_finish, "field 'btnPayFinish'", Button.class);
    probes[16] = true;
    // The view under cv_cardview must be a CardView from the v7 support library, matching the
    // import.
    target.cvCardview = finder.findRequiredViewAsType(source, R.id.cv_cardview, "field 'cvCardview'", CardView.class);
    probes[17] = true;
    target.linerItem = finder.findRequiredViewAsType(source, R.id.liner_item, "field 'linerItem'", LinearLayout.class);
    probes[18] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[19] = true;
    // Taken on a second unbind: the holder is already null, so this throws IllegalStateException.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      probes[20] = true;
      throw exception;
    } else {
      this.target.tvOrderID = null;
      this.target.tvOrderState = null;
      this.target.tvSubject = null;
      this.target.tvTitle = null;
      this.target.tvDate = null;
      this.target.tvDateTime = null;
      this.target.tvLocation = null;
      this.target.imgTeacherAvatar = null;
      this.target.tvTeacherName = null;
      this.target.tvPrice = null;
      this.target.tv = null;
      this.target.tvCountDown = null;
      this.target.btnCancel = null;
      this.target.btnPay = null;
      this.target.relState1 = null;
      this.target.btnPayFinish = null;
      this.target.cvCardview = null;
      this.target.linerItem = null;
      // Dropped after every field, so the holder is fully released and any later call fails the
      // check.
      this.target = null;
      probes[21] = true;
    }
  }

  // Coverage probe array, created on first use
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // Fetched once with 22 flags and then reused from $jacocoData.
      $jacocoData = probes = Offline.getProbes(6131736596863931758L, "com/zennofen/wk/adapter/OrderListStateAdapter$ViewHolder_ViewBinding", 22);
    }
    return probes;
  }
}
