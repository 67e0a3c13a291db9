/*
 * Hands ButterKnife's untyped bind call to AlterInfoActivity: bind casts the target and passes it,
 * with the finder and source, to bindActivity. bindActivity wraps all three in an
 * AlterInfoActivityBinding and returns it as the Unbinder the caller keeps. Each step also marks a
 * slot in a static JaCoCo probe array that is loaded on first use.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * This code is generated code by ButterKnife
 */
public final class AlterInfoActivity_ViewBinder implements ViewBinder {
  private static transient boolean[] $jacocoData;

  public AlterInfoActivity_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target of any other type throws ClassCastException here, before any binding is built.
    Unbinder unbinder = bindActivity(finder,(AlterInfoActivity) target,source);
    $jacocoInit()[2] = true;
    return unbinder;
  }

  public Unbinder bindActivity(Finder finder, AlterInfoActivity target, Object source) {
    Unbinder unbinder = new AlterInfoActivityBinding<>(target,finder,source);
    $jacocoInit()[1] = true;
    return unbinder;
  }

  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(3118290398496904023L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinder", 3);
    $jacocoData = probes;
    return probes;
  }
}
