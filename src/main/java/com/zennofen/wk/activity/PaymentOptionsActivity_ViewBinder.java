/*
 * Butter Knife ViewBinder for PaymentOptionsActivity. bind hands its arguments to createBinding,
 * which builds a PaymentOptionsBinding from them and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class PaymentOptionsActivity_ViewBinder implements ViewBinder<PaymentOptionsActivity> {
  public PaymentOptionsActivity_ViewBinder() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true; }

  @Override
  public Unbinder bind(Finder finder, PaymentOptionsActivity target, Object source) { boolean[] arrayOfBoolean = $jacoco$getProbes(); Unbinder unbinder = createBinding(finder, target, source); arrayOfBoolean[2] = true; return unbinder; }
  
  public Unbinder createBinding(Finder finder, PaymentOptionsActivity target, Object source) { boolean[] arrayOfBoolean = $jacoco$getProbes(); PaymentOptionsBinding binding = new PaymentOptionsBinding(target, finder, source); arrayOfBoolean[1] = true; return binding; }
  /**
   * Loads and caches this class's three-slot coverage array from Offline the first time any method
   * runs.
   */
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(6574267526792744212L, "com/zennofen/wk/activity/PaymentOptionsActivity_ViewBinder", 3); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
}
