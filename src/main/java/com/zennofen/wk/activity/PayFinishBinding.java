/*
 * Wires an OrderPayFinishActivity to seven views. Five display views are assigned directly. The
 * order button and the home button are each cast to Button, stored on the activity, and given a
 * debouncing listener that calls onViewClicked. Both button views are also kept privately, so
 * unbind can still reach them after the activity's fields are nulled. unbind clears the fields,
 * detaches both listeners, and then drops the target. Calling it twice throws
 * IllegalStateException.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PayFinishBinding<T extends OrderPayFinishActivity> implements Unbinder {
 private static transient boolean[] $jacocoData;

  protected T target;

  /**
   * Kept so unbind can remove the listener after btnOrder on the target has been nulled.
   */
  private View orderButtonView;

  private View homeButtonView;

  public PayFinishBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    target.imgSimpleDraweeView = finder.findRequiredViewAsType(source, R.id.img_SimpleDraweeView, "field 'imgSimpleDraweeView'", SimpleDraweeView.class);
    probes[1] = true;
    target.tvPay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    probes[2] = true;
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    probes[3] = true;
    target.tvDatetime = finder.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    probes[4] = true;
    target.tvOrder = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    probes[5] = true;
    // The description names both the field and onViewClicked. If the lookup fails, the message
    // points at everything that depends on this id.
    View view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    probes[6] = true;
    target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    this.orderButtonView = view;
    probes[7] = true;
    // Both buttons route to the same onViewClicked, and the activity tells them apart by the view
    // argument.
    view.setOnClickListener(new PayFinishOrderClick(this, target));
    probes[8] = true;
    View view2 = finder.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    probes[9] = true;
    target.btnHome = finder.castView(view2, R.id.btn_home, "field 'btnHome'", Button.class);
    this.homeButtonView = view2;
    probes[10] = true;
    view2.setOnClickListener(new PayFinishHomeClick(this, target));
    probes[11] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[12] = true;
    // A null target means unbind already ran, so this throws instead of dereferencing the cleared
    // views below.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[13] = true;
      throw illegalStateException;
    }
    target.imgSimpleDraweeView = null;
    target.tvPay = null;
    target.tvPrice = null;
    target.tvDatetime = null;
    target.tvOrder = null;
    target.btnOrder = null;
    target.btnHome = null;
    probes[14] = true;
    // Listeners are removed through the saved views, because the matching target fields were
    // nulled just above.
    this.orderButtonView.setOnClickListener(null);
    this.orderButtonView = null;
    probes[15] = true;
    this.homeButtonView.setOnClickListener(null);
    this.homeButtonView = null;
    this.target = null;
    probes[16] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PayFinishBinding.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    // 17 probe flags, indices 0 to 16.
    boolean[] probes = Offline.getProbes(2385190622407692238L, "com/zennofen/wk/activity/OrderPayFinishActivity_ViewBinding", 17);
    PayFinishBinding.$jacocoData = probes;
    return probes;
}
}
