/*
 * Gives ButterKnife a binding for GradeChoiceAdapter.ViewHolderLong rows. bind forwards its
 * arguments to createUnbinder, which builds a GradeChoiceViewHolderLongBinding from the target
 * holder, the finder and the source, and returns it as the Unbinder. Each method also marks a
 * JaCoCo coverage probe in a per-class boolean array that is fetched lazily on first use.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class GradeChoiceAdapter$ViewHolderLong_ViewBinder implements ViewBinder<GradeChoiceAdapter.ViewHolderLong> {
  private static transient boolean[] $jacocoData;

  public GradeChoiceAdapter$ViewHolderLong_ViewBinder() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, GradeChoiceAdapter.ViewHolderLong target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    // Probe 2 is marked only after createUnbinder returns, so an exception while building the
    // binding leaves it unset.
    Unbinder unbinder = createUnbinder(finder, target, source);
    $jacocoInit[2] = true;
    return unbinder;
  }

  public Unbinder createUnbinder(Finder finder, GradeChoiceAdapter.ViewHolderLong target,
      Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    GradeChoiceViewHolderLongBinding gradeChoiceViewHolderLongBinding = new GradeChoiceViewHolderLongBinding<>(target, finder, source);
    $jacocoInit[1] = true;
    return gradeChoiceViewHolderLongBinding;
  }

  // JaCoCo offline coverage probes
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = GradeChoiceAdapter$ViewHolderLong_ViewBinder.$jacocoData;
    // Later calls reuse the cached three-probe array instead of asking the agent again.
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] probes = Offline.getProbes(-3857807855467664097L, "com/zennofen/wk/adapter/GradeChoiceAdapter$ViewHolderLong_ViewBinder", 3);
    GradeChoiceAdapter$ViewHolderLong_ViewBinder.$jacocoData = probes;
    return probes;
  }
}
