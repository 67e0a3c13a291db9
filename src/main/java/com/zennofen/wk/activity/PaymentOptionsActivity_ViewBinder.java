package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class PaymentOptionsActivity_ViewBinder implements ViewBinder<PaymentOptionsActivity> {
  public PaymentOptionsActivity_ViewBinder() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true; }

  @Override
  public Unbinder bind(Finder paramFinder, PaymentOptionsActivity paramPaymentOptionsActivity, Object paramObject) { boolean[] arrayOfBoolean = $jacoco$getProbes(); Unbinder localUnbinder = createBinding(paramFinder, paramPaymentOptionsActivity, paramObject); arrayOfBoolean[2] = true; return localUnbinder; }
  
  public Unbinder createBinding(Finder paramFinder, PaymentOptionsActivity paramPaymentOptionsActivity, Object paramObject) { boolean[] arrayOfBoolean = $jacoco$getProbes(); PaymentOptionsBinding localPaymentOptionsActivity_ViewBinding = new PaymentOptionsBinding(paramPaymentOptionsActivity, paramFinder, paramObject); arrayOfBoolean[1] = true; return localPaymentOptionsActivity_ViewBinding; }
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(6574267526792744212L, "com/zennofen/wk/activity/PaymentOptionsActivity_ViewBinder", 3); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
}
