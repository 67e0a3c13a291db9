package com.zennofen.wk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Routes clicks on the grade view to the fragment's shared onClick. The debouncing base ignores
 * clicks that arrive in quick succession.
 */
class OfflineCourseFragmentViewBinding$2 extends DebouncingOnClickListener {
  final OfflineCourseFragmentViewBinding this$0;
  final OfflineCourseFragment target;

  OfflineCourseFragmentViewBinding$2(OfflineCourseFragmentViewBinding this$0,
      OfflineCourseFragment target) {
    boolean[] probes = $jacocoInit();
    this.this$0 = this$0;
    this.target = target;
    probes[0] = true;
  }

  /**
   * The clicked view is passed on unchanged. Campus, grade and subject all reach the same onClick.
   */
  @Override
  public void doClick(View p0) {
    boolean[] probes = $jacocoInit();
    target.onClick(p0);
    probes[1] = true;
  }
  private static transient boolean[] $jacocoData;

  private static boolean[] $jacocoInit() {
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(5310033344181364967L, "com/zennofen/wk/fragment/OfflineCourseFragment_ViewBinding$2", 2);
    }
    return $jacocoData;
  }
}
