/*
 * Gives ButterKnife a binding for GradeChoiceAdapter.ViewHolder rows. bind passes its arguments to
 * createUnbinder, which wraps the target holder, finder and source in a GradeChoiceViewBinding and
 * returns it as the Unbinder. Each step sets a JaCoCo probe in a lazily fetched static array.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class GradeChoiceAdapter$ViewHolder_ViewBinder implements ViewBinder<GradeChoiceAdapter.ViewHolder> {
  private static transient boolean[] $jacocoData;

  public GradeChoiceAdapter$ViewHolder_ViewBinder() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, GradeChoiceAdapter.ViewHolder target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    // Probe 2 is marked only once createUnbinder has returned, so a failure there leaves it unset.
    Unbinder unbinder = createUnbinder(finder, target, source);
    $jacocoInit[2] = true;
    return unbinder;
  }

  public Unbinder createUnbinder(Finder finder, GradeChoiceAdapter.ViewHolder target,
      Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    GradeChoiceViewBinding gradeChoiceViewBinding = new GradeChoiceViewBinding<>(target, finder, source);
    $jacocoInit[1] = true;
    return gradeChoiceViewBinding;
  }

  // JaCoCo offline coverage probes
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = GradeChoiceAdapter$ViewHolder_ViewBinder.$jacocoData;
    // The three-probe array comes from Offline.getProbes on the first call and is cached in the
    // static field for every later call.
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] probes = Offline.getProbes(4961965854590664873L, "com/zennofen/wk/adapter/GradeChoiceAdapter$ViewHolder_ViewBinder", 3);
    GradeChoiceAdapter$ViewHolder_ViewBinder.$jacocoData = probes;
    return probes;
  }
}
