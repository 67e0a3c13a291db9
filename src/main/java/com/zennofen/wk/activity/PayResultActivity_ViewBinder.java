/*
 * Links PayResultActivity to Butter Knife. bind delegates to createBinding, which builds a new
 * PayResultBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class PayResultActivity_ViewBinder implements ViewBinder<PayResultActivity> {
  public PayResultActivity_ViewBinder() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true; }

  @Override
  public Unbinder bind(Finder finder, PayResultActivity target, Object source) { boolean[] arrayOfBoolean = $jacoco$getProbes(); Unbinder unbinder = createBinding(finder, target, source); arrayOfBoolean[2] = true; return unbinder; }
  
  public Unbinder createBinding(Finder finder, PayResultActivity target, Object source) { boolean[] arrayOfBoolean = $jacoco$getProbes(); PayResultBinding binding = new PayResultBinding(target, finder, source); arrayOfBoolean[1] = true; return binding; }
  /**
   * Fetches this class's three-slot coverage array from Offline once and reuses the cached copy
   * after that; each method marks its own slot in it.
   */
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(-367512038635937962L, "com/zennofen/wk/activity/PayResultActivity_ViewBinder", 3); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
}
