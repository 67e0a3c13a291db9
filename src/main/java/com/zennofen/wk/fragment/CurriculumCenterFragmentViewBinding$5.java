package com.zennofen.wk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards a debounced click on one bound layout to onViewClicked. The fragment tells the layouts
 * apart only by the view it receives.
 */
class CurriculumCenterFragmentViewBinding$5 extends DebouncingOnClickListener {
  final CurriculumCenterFragment target;

  final CurriculumCenterFragmentViewBinding binding;

  CurriculumCenterFragmentViewBinding$5(CurriculumCenterFragmentViewBinding binding,
      CurriculumCenterFragment target) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.binding = binding;
    this.target = target;
    $jacocoInit[0] = true;
  }

  /**
   * Reached only for clicks the debouncing base class accepts, so rapid repeats call the fragment
   * once.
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
      $jacocoData = $jacocoProbes = Offline.getProbes(2165629415003908637L, "com/zennofen/wk/fragment/CurriculumCenterFragment_ViewBinding$5", 2);
    }
    return $jacocoProbes;
  }
}
