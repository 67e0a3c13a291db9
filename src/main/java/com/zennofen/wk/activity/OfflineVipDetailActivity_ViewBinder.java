/*
 * Connects ButterKnife's ViewBinder entry point to OfflineVipDetailActivityBinding. bind casts the
 * target and passes it to createBinding, which builds the binding and returns it as the Unbinder.
 * Each method also sets a JaCoCo coverage probe in a static array that is loaded on first use.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class OfflineVipDetailActivity_ViewBinder implements ViewBinder {
  /**
   * Shared by all instances. It stays null until $jacocoInit first runs, then holds this class's
   * three probes.
   */
  private static transient boolean[] $jacocoData;

  public OfflineVipDetailActivity_ViewBinder() {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    boolean[] $jacocoData = $jacocoInit();
    // A target of any other type makes this cast throw ClassCastException.
    Unbinder unbinder = createBinding(finder, (OfflineVipDetailActivity) target, source);
    $jacocoData[2] = true;
    return unbinder;
  }

  public Unbinder createBinding(Finder finder, OfflineVipDetailActivity target, Object source) {
    boolean[] $jacocoData = $jacocoInit();
    OfflineVipDetailActivityBinding viewBinding = new OfflineVipDetailActivityBinding<>(target, finder, source);
    $jacocoData[1] = true;
    return viewBinding;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo offline runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(1307685683542585724L, "com/zennofen/wk/activity/OfflineVipDetailActivity_ViewBinder", 3);
      $jacocoData = probes;
    }
    return probes;
  }
}
