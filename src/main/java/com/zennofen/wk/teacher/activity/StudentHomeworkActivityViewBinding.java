/*
 * Binds a StudentHomeworkActivity's grid and its RefreshLayout, both required in the layout source
 * passed to the constructor. The views go straight into the activity's fields. unbind() sets them
 * and the stored target to null, and a repeated unbind() throws IllegalStateException.
 */
package com.zennofen.wk.teacher.activity;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StudentHomeworkActivityViewBinding<T extends StudentHomeworkActivity> implements Unbinder {
  protected T target;

  public StudentHomeworkActivityViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.gridView = finder.findRequiredViewAsType(source, R.id.studen_homework_gridview, "field 'gridView'", GridView.class);
    $jacocoInit[1] = true;
    // The lookup casts to RefreshLayout, so the view with id refresh must be that type or a
    // subclass.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    $jacocoInit[2] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[3] = true;
    // target is null only after a completed unbind(), so this rejects unbinding twice.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[4] = true;
      throw illegalStateException;
    }

    target.gridView = null;
    target.refreshLayout = null;

    this.target = null;
    $jacocoInit[5] = true;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoFlag;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Six probes: indices 0 to 2 in the constructor and 3 to 5 in unbind().
    $jacocoData = Offline.getProbes(-9070463498689269258L, "com/zennofen/wk/teacher/activity/StudentHomeworkActivity_ViewBinding", 6);
    $jacocoFlag = $jacocoData;
    return $jacocoData;
  }

  private static transient /* synthetic */ boolean[] $jacocoFlag;
}
