/*
 * ButterKnife ViewBinder for OrderDetailActivity. bind casts the target and delegates to bindView,
 * which returns a new OrderDetailBinding built from the activity, finder and source as the
 * Unbinder. Each method marks its own slot in a three-slot JaCoCo probe array that $jacocoInit
 * loads on first use.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class OrderDetailActivity_ViewBinder implements ViewBinder {
  private static transient boolean[] $jacocoData;

  public OrderDetailActivity_ViewBinder() {
    boolean[] zArr = $jacocoInit();
    zArr[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    boolean[] zArr = $jacocoInit();
    // The cast throws ClassCastException if the target is not an OrderDetailActivity.
    Unbinder bindView = bindView(finder, (OrderDetailActivity)target, source);
    zArr[2] = true;
    return bindView;
  }

  public Unbinder bindView(Finder finder, OrderDetailActivity orderDetailActivity, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    Unbinder unbinder = new OrderDetailBinding<>(orderDetailActivity, finder, source);
    $jacocoInit[1] = true;
    return unbinder;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      zArr = Offline.getProbes(-6128667112684522709L, "com/zennofen/wk/activity/OrderDetailActivity_ViewBinder", 3);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
