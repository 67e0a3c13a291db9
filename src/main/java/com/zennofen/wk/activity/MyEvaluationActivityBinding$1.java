package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends clicks on left_img to MyEvaluationActivity.onViewClicked. The clicked view is not passed
 * on, because that handler takes no argument.
 */
class MyEvaluationActivityBinding$1 extends DebouncingOnClickListener {

  final MyEvaluationActivityBinding outer;

  final MyEvaluationActivity activity;

  MyEvaluationActivityBinding$1(MyEvaluationActivityBinding binding, MyEvaluationActivity activity) {
    boolean[] probes = $jacocoInit();
    this.outer = binding;
    this.activity = activity;
    probes[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] probes = $jacocoInit();
    this.activity.onViewClicked();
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
    boolean[] probes = Offline.getProbes(1286004487957452352L, "com/zennofen/wk/activity/MyEvaluationActivity_ViewBinding$1", 2);
    $jacocoData = probes;
    return probes;
  }
}
