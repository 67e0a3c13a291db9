/*
 * Routes ButterKnife binding for AlterTextActivity: bind casts the Object target and delegates to
 * bindActivity. bindActivity builds an AlterTextActivityViewBinding from the target, finder and
 * source and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * This code is generated code by ButterKnife
 */
public final class AlterTextActivity_ViewBinder implements ViewBinder {
  private static transient boolean[] $jacocoData;

  public AlterTextActivity_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    Unbinder unbinder = bindActivity(finder,(AlterTextActivity) target,source);
    $jacocoInit()[2] = true;
    return unbinder;
  }

  public Unbinder bindActivity(Finder finder,
      AlterTextActivity target, Object source) {
    Unbinder unbinder = new AlterTextActivityViewBinding<>(target,finder,source);
    $jacocoInit()[1] = true;
    return unbinder;
  }

  /**
   * Loads the three-slot probe array from the JaCoCo runtime once and returns the cached array on
   * later calls. The constructor sets slot 0, bindActivity slot 1 and bind slot 2.
   */
  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(-5479035896321560797L, "com/zennofen/wk/activity/AlterTextActivity_ViewBinder", 3);
    $jacocoData = probes;
    return probes;
  }
}
