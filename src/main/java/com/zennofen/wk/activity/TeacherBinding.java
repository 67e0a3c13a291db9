/*
 * Fills the RecyclerView, refresh layout and top bar fields of a TeacherActivity from its layout,
 * and clears them in unbind. No click handling is bound here. unbind must run at most once,
 * because the nulled target makes a second call throw.
 */
package com.zennofen.wk.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherBinding<T extends TeacherActivity> implements Unbinder {
  private static transient boolean[] $jacocoData;

  /**
   * Returns the shared flag array, loading seven flags (indices 0 to 6) from the JaCoCo Offline
   * runtime on the first call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-8838762136469933421L, "com/zennofen/wk/activity/TeacherActivity_ViewBinding", 7);
      $jacocoData = probes;
    }
    return probes;
  }

  protected T target;

  public TeacherBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoData = $jacocoInit();
    this.target = target;

    $jacocoData[0] = true;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.teacher_recycle, "field 'recyclerView'", RecyclerView.class);

    $jacocoData[1] = true;
    // The refresh view is resolved to the custom RefreshLayout type, so the layout's refresh id
    // has to be that class or one of its subclasses.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);

    $jacocoData[2] = true;
    target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);

    $jacocoData[3] = true;

  }

  @Override
  public void unbind() {
    boolean[] $jacocoData = $jacocoInit();
    T target = this.target;
    $jacocoData[4] = true;
    // A null target shows the fields were already cleared, so the call fails with an
    // IllegalStateException.
    if (target == null) {
      IllegalStateException $jacocoInlineInstruction = new IllegalStateException("Bindings already cleared.");$jacocoData[5] = true;throw $jacocoInlineInstruction;
    }

    target.recyclerView = null;
    target.refreshLayout = null;
    target.topBarLayout = null;

    this.target = null;
    $jacocoData[6] = true;
  }
}
