package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends clicks on my_offline_detail_teacher_comment to MyOfflineCourseDetailActivity.onClick. It
 * passes the clicked view so the activity can tell it apart from the homework view.
 */
class MyOfflineCourseDetailActivityBinding$2 extends DebouncingOnClickListener {

  final MyOfflineCourseDetailActivityBinding outer;

  final MyOfflineCourseDetailActivity activity;

  MyOfflineCourseDetailActivityBinding$2(MyOfflineCourseDetailActivityBinding binding, MyOfflineCourseDetailActivity activity) {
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
    boolean[] probes = Offline.getProbes(-7385474441630890868L, "com/zennofen/wk/activity/MyOfflineCourseDetailActivity_ViewBinding$2", 2);
    $jacocoData = probes;
    return probes;
  }
}
