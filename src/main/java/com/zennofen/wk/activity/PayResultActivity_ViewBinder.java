package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class PayResultActivity_ViewBinder implements ViewBinder<PayResultActivity> {
  public PayResultActivity_ViewBinder() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true; }

  @Override
  public Unbinder bind(Finder paramFinder, PayResultActivity paramPayResultActivity, Object paramObject) { boolean[] arrayOfBoolean = $jacoco$getProbes(); Unbinder localUnbinder = createBinding(paramFinder, paramPayResultActivity, paramObject); arrayOfBoolean[2] = true; return localUnbinder; }
  
  public Unbinder createBinding(Finder paramFinder, PayResultActivity paramPayResultActivity, Object paramObject) { boolean[] arrayOfBoolean = $jacoco$getProbes(); PayResultBinding localPayResultActivity_ViewBinding = new PayResultBinding(paramPayResultActivity, paramFinder, paramObject); arrayOfBoolean[1] = true; return localPayResultActivity_ViewBinding; }
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(-367512038635937962L, "com/zennofen/wk/activity/PayResultActivity_ViewBinder", 3); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
}
