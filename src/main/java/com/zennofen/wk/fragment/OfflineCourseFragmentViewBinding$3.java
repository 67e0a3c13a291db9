package com.zennofen.wk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Routes clicks on the subject view to the fragment's shared onClick. The debouncing base ignores
 * clicks that arrive in quick succession.
 */
class OfflineCourseFragmentViewBinding$3 extends DebouncingOnClickListener {
  final OfflineCourseFragmentViewBinding this$0;
  final OfflineCourseFragment target;

  OfflineCourseFragmentViewBinding$3(OfflineCourseFragmentViewBinding this$0,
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
      $jacocoData = Offline.getProbes(4682979751032403805L, "com/zennofen/wk/fragment/OfflineCourseFragment_ViewBinding$3", 2);
    }
    return $jacocoData;
  }
}
