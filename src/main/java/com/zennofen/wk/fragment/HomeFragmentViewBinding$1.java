package com.zennofen.wk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends debounced clicks on the search row to HomeFragment.onViewClicked, passing the clicked
 * view.
 */
class HomeFragmentViewBinding$1 extends DebouncingOnClickListener {
  final HomeFragment target;

  final HomeFragmentViewBinding binding;

  HomeFragmentViewBinding$1(HomeFragmentViewBinding binding, HomeFragment target) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.binding = binding;
    this.target = target;
    $jacocoInit[0] = true;
  }

  /**
   * Only reached for clicks the debouncing base class accepts.
   */
  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    target.onViewClicked(view);
    $jacocoInit[1] = true;
  }

  private static transient boolean[] $jacocoData;

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if (($jacocoProbes == null)) {
      $jacocoData = $jacocoProbes = Offline.getProbes(-5607191108376840945L, "com/zennofen/wk/fragment/HomeFragment_ViewBinding$1", 2);
    }
    return $jacocoProbes;
  }
}
