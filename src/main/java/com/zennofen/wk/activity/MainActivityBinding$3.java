package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends clicks on main_login_teacher to MainActivity.onClick with the clicked view. Only clicks
 * the debouncing base class lets through reach doClick.
 */
class MainActivityBinding$3 extends DebouncingOnClickListener {

  final MainActivityBinding outer;

  final MainActivity activity;

  MainActivityBinding$3(MainActivityBinding binding, MainActivity activity) {
    boolean[] probes = $jacocoInit();
    this.outer = binding;
    this.activity = activity;
    probes[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] probes = $jacocoInit();
    this.activity.onClick(view);
    probes[1] = true;
  }

  private static transient boolean[] $jacocoData;

  // Lazily fetches this class's coverage probes.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
      return data;
    }
    // Two probes: one for construction, one for each forwarded click.
    boolean[] probes = Offline.getProbes(2403636905769395594L, "com/zennofen/wk/activity/MainActivity_ViewBinding$3", 2);
    $jacocoData = probes;
    return probes;
  }
}
