/*
 * Debounced click handler that StudentHomeworkDetailActivityViewBinding attaches to the commit
 * button; accepted clicks go to StudentHomeworkDetailActivity.onClick with the clicked view. The
 * binding removes it again in unbind(), which ends delivery to the activity.
 */
package com.zennofen.wk.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class StudentHomeworkDetailClickListener extends DebouncingOnClickListener {
  final StudentHomeworkDetailActivity activity;
  final StudentHomeworkDetailActivityViewBinding outer;

  StudentHomeworkDetailClickListener(StudentHomeworkDetailActivityViewBinding outer, StudentHomeworkDetailActivity activity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.outer = outer;
    this.activity = activity;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    this.activity.onClick(view);
    $jacocoInit[1] = true;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoFlag;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Two probes: one for the constructor and one for doClick.
    $jacocoData = Offline.getProbes(6499236947495196723L, "com/zennofen/wk/teacher/activity/StudentHomeworkDetailActivity_ViewBinding$1", 2);
    $jacocoFlag = $jacocoData;
    return $jacocoData;
  }

  private static transient /* synthetic */ boolean[] $jacocoFlag;
}
