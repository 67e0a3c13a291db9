/*
 * Connects an OrderDetailActivity to its layout. Nine views are looked up by id and stored in the
 * activity's fields. The commit, address and cancel views each get their own debouncing listener,
 * and all three call the activity's onClick. The binding keeps private references to those three
 * clickable views. unbind nulls the activity's fields first and still needs the views to remove
 * the listeners. Use the constructor first and call unbind only once; a repeat call throws
 * IllegalStateException.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OrderDetailBinding<T extends OrderDetailActivity> implements Unbinder {
 private static transient boolean[] $jacocoData;

  protected T target;

  /**
   * This is held here, not read back from target.orderCommit, because unbind clears that field
   * before it detaches the listener.
   */
  private View commitOrderView;

  private View addressView;

  private View cancelOrderView;

  public OrderDetailBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // This uses findRequiredView and then castView, instead of findRequiredViewAsType, because the
    // raw View is also needed for the listener and for unbind.
    View view = finder.findRequiredView(source, R.id.order_detail_commit_order, "field 'orderCommit' and method 'onClick'");
    probes[1] = true;
    target.orderCommit = finder.castView(view, R.id.order_detail_commit_order, "field 'orderCommit'", TextView.class);
    this.commitOrderView = view;
    probes[2] = true;
    // The listener holds the target, so the view keeps the activity reachable until unbind removes
    // the listener.
    view.setOnClickListener(new OrderDetailCommitClick(this, target));
    probes[3] = true;
    View view2 = finder.findRequiredView(source, R.id.order_detail_address, "field 'address' and method 'onClick'");
    probes[4] = true;
    target.address = finder.castView(view2, R.id.order_detail_address, "field 'address'", TextView.class);
    this.addressView = view2;
    probes[5] = true;
    view2.setOnClickListener(new OrderDetailAddressClick(this, target));
    probes[6] = true;
    target.mListView = finder.findRequiredViewAsType(source, R.id.order_detail_listview, "field 'mListView'", ListView.class);
    probes[7] = true;
    target.price = finder.findRequiredViewAsType(source, R.id.order_detail_need_pay, "field 'price'", TextView.class);
    probes[8] = true;
    target.phone = finder.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'phone'", TextView.class);
    probes[9] = true;
    target.name = finder.findRequiredViewAsType(source, R.id.order_detail_name, "field 'name'", TextView.class);
    probes[10] = true;
    target.disPriceText = finder.findRequiredViewAsType(source, R.id.order_detail_disprice, "field 'disPriceText'", TextView.class);
    probes[11] = true;
    target.actualPriceText = finder.findRequiredViewAsType(source, R.id.order_detail_actual_price, "field 'actualPriceText'", TextView.class);
    probes[12] = true;
    View view3 = finder.findRequiredView(source, R.id.order_detail_cancle_order, "field 'cancleOrder' and method 'onClick'");
    probes[13] = true;
    target.cancleOrder = finder.castView(view3, R.id.order_detail_cancle_order, "field 'cancleOrder'", TextView.class);
    this.cancelOrderView = view3;
    probes[14] = true;
    view3.setOnClickListener(new OrderDetailCancelClick(this, target));
    probes[15] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[16] = true;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // touching null views.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[17] = true;
      throw illegalStateException;
    }
    target.orderCommit = null;
    target.address = null;
    target.mListView = null;
    target.price = null;
    target.phone = null;
    target.name = null;
    target.disPriceText = null;
    target.actualPriceText = null;
    target.cancleOrder = null;
    probes[18] = true;
    // Each saved view has its listener removed and is then nulled. The activity's fields are
    // already null at this point.
    this.commitOrderView.setOnClickListener(null);
    this.commitOrderView = null;
    probes[19] = true;
    this.addressView.setOnClickListener(null);
    this.addressView = null;
    probes[20] = true;
    this.cancelOrderView.setOnClickListener(null);
    this.cancelOrderView = null;
    // Cleared last, so the guard above catches any further unbind.
    this.target = null;
    probes[21] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = OrderDetailBinding.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    // 22 probe flags, indices 0 to 21, which cover the constructor and unbind.
    boolean[] probes = Offline.getProbes(-5327533633473650404L, "com/zennofen/wk/activity/OrderDetailActivity_ViewBinding", 22);
    OrderDetailBinding.$jacocoData = probes;
    return probes;
}
}
