package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class OrderPayFinishActivity_ViewBinder implements ViewBinder<OrderPayFinishActivity> {
  public OrderPayFinishActivity_ViewBinder() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true; }

  @Override
  public Unbinder bind(Finder paramFinder, OrderPayFinishActivity paramOrderPayFinishActivity, Object paramObject) { boolean[] arrayOfBoolean = $jacoco$getProbes(); Unbinder localUnbinder = createBinding(paramFinder, paramOrderPayFinishActivity, paramObject); arrayOfBoolean[2] = true; return localUnbinder; }
  
  public Unbinder createBinding(Finder paramFinder, OrderPayFinishActivity paramOrderPayFinishActivity, Object paramObject) { boolean[] arrayOfBoolean = $jacoco$getProbes(); PayFinishBinding localOrderPayFinishActivity_ViewBinding = new PayFinishBinding(paramOrderPayFinishActivity, paramFinder, paramObject); arrayOfBoolean[1] = true; return localOrderPayFinishActivity_ViewBinding; }
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(2047086160372755717L, "com/zennofen/wk/activity/OrderPayFinishActivity_ViewBinder", 3); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
}
