/*
 * Binds a PaymentOptionsActivity to its top bar, amount text, web view, and three payment-choice
 * views: accountPay, alipay and wxpay. Each choice gets its own debouncing listener, but all three
 * call the activity's single onClick, so the handler has to branch on the view it receives. The
 * three clickable views are also held privately, so unbind can detach their listeners after
 * nulling the activity's six fields. Calling unbind again throws IllegalStateException.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PaymentOptionsBinding<T extends PaymentOptionsActivity> implements Unbinder {
 private static transient boolean[] $jacocoData;

  protected T target;

  /**
   * Saved so unbind can still reach the view after target.accountPay is nulled.
   */
  private View accountPayView;

  private View alipayView;

  private View wxPayView;

  public PaymentOptionsBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);
    probes[1] = true;
    // The description names the field and the onClick method, so a failed lookup reports both uses
    // of this id.
    View view = finder.findRequiredView(source, R.id.account_pay, "field 'accountPay' and method 'onClick'");
    probes[2] = true;
    target.accountPay = finder.castView(view, R.id.account_pay, "field 'accountPay'", TextView.class);
    this.accountPayView = view;
    probes[3] = true;
    view.setOnClickListener(new PaymentOptionsAccountPayClick(this, target));
    probes[4] = true;
    target.money = finder.findRequiredViewAsType(source, R.id.payment_options_money, "field 'money'", TextView.class);
    probes[5] = true;
    // The web view is bound like a display view, and no listener is set on it here.
    target.webView = finder.findRequiredViewAsType(source, R.id.pay_web, "field 'webView'", WebView.class);
    probes[6] = true;
    View view2 = finder.findRequiredView(source, R.id.alipay_pay, "field 'alipay' and method 'onClick'");
    probes[7] = true;
    target.alipay = finder.castView(view2, R.id.alipay_pay, "field 'alipay'", TextView.class);
    this.alipayView = view2;
    probes[8] = true;
    view2.setOnClickListener(new PaymentOptionsAlipayClick(this, target));
    probes[9] = true;
    View view3 = finder.findRequiredView(source, R.id.wx_pay, "field 'wxpay' and method 'onClick'");
    probes[10] = true;
    target.wxpay = finder.castView(view3, R.id.wx_pay, "field 'wxpay'", TextView.class);
    this.wxPayView = view3;
    probes[11] = true;
    view3.setOnClickListener(new PaymentOptionsWxPayClick(this, target));
    probes[12] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[13] = true;
    // A null target means unbind already ran. Throwing here avoids dereferencing the already-null
    // saved views below.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[14] = true;
      throw illegalStateException;
    }
    target.topBarLayout = null;
    target.accountPay = null;
    target.money = null;
    target.webView = null;
    target.alipay = null;
    target.wxpay = null;
    probes[15] = true;
    // Each choice's listener is removed through its saved view, and the view is nulled afterwards.
    this.accountPayView.setOnClickListener(null);
    this.accountPayView = null;
    probes[16] = true;
    this.alipayView.setOnClickListener(null);
    this.alipayView = null;
    probes[17] = true;
    this.wxPayView.setOnClickListener(null);
    this.wxPayView = null;
    // Cleared last, so any later unbind hits the guard.
    this.target = null;
    probes[18] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PaymentOptionsBinding.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    // 19 probe flags, indices 0 to 18.
    boolean[] probes = Offline.getProbes(1881994761585658194L, "com/zennofen/wk/activity/PaymentOptionsActivity_ViewBinding", 19);
    PaymentOptionsBinding.$jacocoData = probes;
    return probes;
}
}
