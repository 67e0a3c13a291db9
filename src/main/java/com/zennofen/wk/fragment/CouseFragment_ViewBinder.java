/*
 * Connects a CouseFragment to its bound views by creating a CouseFragmentViewBinding for the given
 * target and source. Each method first fetches a shared JaCoCo probe array and marks its own slot
 * true when it runs.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class CouseFragment_ViewBinder implements ViewBinder {
  /**
   * Probe flags shared by all instances, filled lazily by $jc.
   */
  private static transient boolean[] $jacocoData;

  public CouseFragment_ViewBinder() {
    boolean[] flags = $jc();

    flags[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    boolean[] $jacocoInit = $jc();
    // The target must be a CouseFragment; any other type throws ClassCastException here.
    Unbinder unbinder = createUnbinder(finder, (CouseFragment) target, source);
    $jacocoInit[2] = true;
    return unbinder;
  }

  public Unbinder createUnbinder(Finder finder, CouseFragment target, Object source) {
    boolean[] $jacocoInit = $jc();
    CouseFragmentViewBinding lCouseFragmentViewBinding = new CouseFragmentViewBinding<>(target, finder, source);
    $jacocoInit[1] = true;
    return lCouseFragmentViewBinding;
  }

  /**
   * Fetches the three-slot probe array from the JaCoCo agent on first use and caches it in the
   * static field.
   */
  private static boolean[] $jc() {
    boolean[] $jacocoData = CouseFragment_ViewBinder.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-6328682333014502475L, "com/zennofen/wk/fragment/CouseFragment_ViewBinder", 3);
      CouseFragment_ViewBinder.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
