package com.zennofen.wk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards a debounced click on one bound layout to onViewClicked. Several layouts share that
 * method, so the fragment must tell them apart by the view passed in.
 */
class CurriculumCenterFragmentViewBinding$1 extends DebouncingOnClickListener {
  final CurriculumCenterFragment target;

  final CurriculumCenterFragmentViewBinding binding;

  CurriculumCenterFragmentViewBinding$1(CurriculumCenterFragmentViewBinding binding,
      CurriculumCenterFragment target) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.binding = binding;
    this.target = target;
    $jacocoInit[0] = true;
  }

  /**
   * Called by DebouncingOnClickListener only for clicks it lets through, so a fast double tap
   * reaches the fragment once.
   */
  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    target.onViewClicked(view);
    $jacocoInit[1] = true;
  }

  private static transient boolean[] $jacocoData;

  /**
   * Two probes: index 0 for construction, index 1 for a handled click.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if (($jacocoProbes == null)) {
      $jacocoData = $jacocoProbes = Offline.getProbes(299186852148148270L, "com/zennofen/wk/fragment/CurriculumCenterFragment_ViewBinding$1", 2);
    }
    return $jacocoProbes;
  }
}
