/*
 * Looks up the views of an order child row and stores them on the holder's fields, then releases
 * them later. The constructor records the holder first and then fetches each view from source by
 * resource ID through the Finder. unbind nulls those same fields and then drops the holder, so
 * each binding can be unbound only once. Both methods flag their progress in one static probe
 * array shared by every instance, which $jacocoInit fetches on first use.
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

public class ExpandableChildViewHolderBinding<T extends OrderExpandableStateAdapter.ViewHolderChild> implements Unbinder {
	/**
	 * Probe flags shared by all instances, sized 29 in $jacocoInit. The constructor uses slots 0
	 * to 25 and unbind uses 26 to 28, so adding a step needs both a new index and a larger count,
	 * or the write runs past the end of the array.
	 */
	private static transient boolean[] $jacocoData;
	/**
	 * The holder being filled. It becomes null after unbind, and that null is how a repeated
	 * unbind is detected.
	 */
	protected T target;

  public ExpandableChildViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // Every lookup here is required. The quoted text names the holder field, and Finder reports it
    // if the ID is absent from source or the view is of another class. Construction then stops at
    // that view, and the fields after it are never assigned.
    target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    probes[1] = true;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    probes[2] = true;
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    probes[3] = true;
    target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    probes[4] = true;
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    probes[5] = true;
    target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
    probes[6] = true;
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    probes[7] = true;
    target.imgAssistant = finder.findRequiredViewAsType(source, R.id.imgAssistant, "field 'imgAssistant'", SimpleDraweeView.class);
    probes[8] = true;
    target.tvAssistant = finder.findRequiredViewAsType(source, R.id.tvAssistant, "field 'tvAssistant'", TextView.class);
    probes[9] = true;
    target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    probes[10] = true;
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    probes[11] = true;
    // The lookup casts to CountdownView, so the layout must hold that widget under tvCountDown
    // even though the field name reads like a text view.
    target.tvCountDown = finder.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", CountdownView.class);
    probes[12] = true;
    target.tvCountDownText = finder.findRequiredViewAsType(source, R.id.tvCountDownText, "field 'tvCountDownText'", TextView.class);
    probes[13] = true;
    // Resource IDs such as btn_cancel differ in spelling from the fields they fill, such as
    // btnCancel. The third argument names the field, not the ID.
    target.btnCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    probes[14] = true;
    target.btnPay = finder.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    probes[15] = true;
    // Fetched without a type, so lineBot holds a plain View and accepts any view class the layout
    // puts under line_bot.
    target.lineBot = finder.findRequiredView(source, R.id.line_bot, "field 'lineBot'");
    probes[16] = true;
    target.relState1 = finder.findRequiredViewAsType(source, R.id.rel_state1, "field 'relState1'", RelativeLayout.class);
    probes[17] = true;
    target.relState2 = finder.findRequiredViewAsType(source, R.id.rel_state2, "field 'relState2'", RelativeLayout.class);
    probes[18] = true;
    target.btnPayFinish = finder.findRequiredViewAsType(source, R.id.btn_pay_finish, "field 'btnPayFinish'", Button.class);
    probes[19] = true;
    target.linerItem = finder.findRequiredViewAsType(source, R.id.liner_item, "field 'linerItem'", LinearLayout.class);
    probes[20] = true;
    target.cvCardview = finder.findRequiredViewAsType(source, R.id.cv_cardview, "field 'cvCardview'", CardView.class);
    probes[21] = true;
    target.cardviewBot = finder.findRequiredViewAsType(source, R.id.cardview_bot, "field 'cardviewBot'", CardView.class);
    probes[22] = true;
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    probes[23] = true;
    target.tvDiscountName = finder.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    probes[24] = true;
    target.tvHint = finder.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    probes[25] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    // Copies target to a local before the null check. A null throws IllegalStateException, so a
    // second unbind fails loudly instead of doing nothing.
    T target = this.target;
    probes[26] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      probes[27] = true;
      throw exception;
    } else {
      this.target.tvSubject = null;
      this.target.tvTitle = null;
      this.target.tvDate = null;
      this.target.tvDateTime = null;
      this.target.tvLocation = null;
      this.target.imgTeacherAvatar = null;
      this.target.tvTeacherName = null;
      this.target.imgAssistant = null;
      this.target.tvAssistant = null;
      this.target.tvOriginalPrice = null;
      this.target.tvPrice = null;
      this.target.tvCountDown = null;
      this.target.tvCountDownText = null;
      this.target.btnCancel = null;
      this.target.btnPay = null;
      this.target.lineBot = null;
      this.target.relState1 = null;
      this.target.relState2 = null;
      this.target.btnPayFinish = null;
      this.target.linerItem = null;
      this.target.cvCardview = null;
      this.target.cardviewBot = null;
      this.target.tvTotalPrice = null;
      this.target.tvDiscountName = null;
      this.target.tvHint = null;
      // Cleared only after every view field, so the holder keeps no view references and any later
      // unbind reaches the throw above.
      this.target = null;
      probes[28] = true;
    }
  }

  // Coverage probe array, created on first use
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    // The first call from either method asks Offline for 29 flags and caches them in $jacocoData.
    // Every later call returns that same array.
    if(probes == null) {
      $jacocoData = probes = Offline.getProbes(665176790048558292L, "com/zennofen/wk/adapter/OrderExpandableStateAdapter$ViewHolderChild_ViewBinding", 29);
    }
    return probes;
  }
}
