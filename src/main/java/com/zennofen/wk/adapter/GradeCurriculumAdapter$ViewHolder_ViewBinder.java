/*
 * Gives ButterKnife a binding for GradeCurriculumAdapter.ViewHolder rows. bind hands its arguments
 * to createUnbinder, which wraps the target holder, finder and source in a
 * GradeCurriculumViewBinding and returns it as the Unbinder. Each step also records a JaCoCo
 * coverage probe.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class GradeCurriculumAdapter$ViewHolder_ViewBinder implements ViewBinder<GradeCurriculumAdapter.ViewHolder> {
  private static transient boolean[] $jacocoData;

  public GradeCurriculumAdapter$ViewHolder_ViewBinder() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, GradeCurriculumAdapter.ViewHolder target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    // Probe 2 is set only after createUnbinder has built the binding, so a failure there leaves it
    // unmarked.
    Unbinder unbinder = createUnbinder(finder, target, source);
    $jacocoInit[2] = true;
    return unbinder;
  }

  public Unbinder createUnbinder(Finder finder, GradeCurriculumAdapter.ViewHolder target,
      Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    GradeCurriculumViewBinding gradeCurriculumViewBinding = new GradeCurriculumViewBinding<>(target, finder, source);
    $jacocoInit[1] = true;
    return gradeCurriculumViewBinding;
  }

  // JaCoCo offline coverage probes
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = GradeCurriculumAdapter$ViewHolder_ViewBinder.$jacocoData;
    // The three probes are fetched from Offline.getProbes on the first call and reused from the
    // static field afterwards.
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] probes = Offline.getProbes(6813679422354109008L, "com/zennofen/wk/adapter/GradeCurriculumAdapter$ViewHolder_ViewBinder", 3);
    GradeCurriculumAdapter$ViewHolder_ViewBinder.$jacocoData = probes;
    return probes;
  }
}
