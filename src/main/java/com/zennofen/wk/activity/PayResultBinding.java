/*
 * Binds a PayResultActivity's five text views and its completion view. The completion view gets a
 * debouncing click listener that calls the activity's onClick. Only that one view is kept
 * privately, because it is the only one whose listener unbind must remove after the activity's
 * fields are cleared. Call unbind once, after construction; a second call throws.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PayResultBinding<T extends PayResultActivity> implements Unbinder {
 private static transient boolean[] $jacocoData;

  protected T target;

  /**
   * This reference outlives target.compelete, which unbind nulls before it detaches the listener.
   */
  private View completeView;

  public PayResultBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    target.money = finder.findRequiredViewAsType(source, R.id.total_money, "field 'money'", TextView.class);
    probes[1] = true;
    target.moneyType = finder.findRequiredViewAsType(source, R.id.pay_type_money, "field 'moneyType'", TextView.class);
    probes[2] = true;
    target.freight = finder.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    probes[3] = true;
    target.discount = finder.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    probes[4] = true;
    target.type = finder.findRequiredViewAsType(source, R.id.money_type, "field 'type'", TextView.class);
    probes[5] = true;
    // The raw View is fetched before the cast, so that the same object can take the listener and
    // be saved for unbind.
    View view = finder.findRequiredView(source, R.id.pay_compelete, "field 'compelete' and method 'onClick'");
    probes[6] = true;
    target.compelete = finder.castView(view, R.id.pay_compelete, "field 'compelete'", TextView.class);
    this.completeView = view;
    probes[7] = true;
    view.setOnClickListener(new PayResultCompleteClick(this, target));
    probes[8] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[9] = true;
    // Guards against a second unbind. Both target and completeView are already null by then.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[10] = true;
      throw illegalStateException;
    }
    target.money = null;
    target.moneyType = null;
    target.freight = null;
    target.discount = null;
    target.type = null;
    target.compelete = null;
    probes[11] = true;
    // The listener is removed only after the fields are cleared, using the saved view.
    this.completeView.setOnClickListener(null);
    this.completeView = null;
    this.target = null;
    probes[12] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PayResultBinding.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    // 13 probe flags, indices 0 to 12.
    boolean[] probes = Offline.getProbes(-377921357838416290L, "com/zennofen/wk/activity/PayResultActivity_ViewBinding", 13);
    PayResultBinding.$jacocoData = probes;
    return probes;
}
}
