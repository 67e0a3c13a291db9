/*
 * Puts the text view with id itemview_teacher_detail_video_text into the text field of a
 * TeacherDetailVideoAdapter holder and removes it again in unbind. unbind may run only once; after
 * that it throws IllegalStateException. Steps are marked in a five-slot JaCoCo probe array.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherDetailVideoViewHolderBinding<T extends TeacherDetailVideoAdapter.ViewHolder> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  public TeacherDetailVideoViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // The finder throws if the view is absent or is not a TextView.
    target.text = finder.findRequiredViewAsType(source, R.id.itemview_teacher_detail_video_text, "field 'text'", TextView.class);
    $jacocoInit[1] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[2] = true;
    // Target is null only after unbind has completed before.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[3] = true;
      throw illegalStateException;
    }
    target.text = null;

    this.target = null;
    $jacocoInit[4] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TeacherDetailVideoViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-653182692758593304L, "com/zennofen/wk/adapter/TeacherDetailVideoAdapter$ViewHolder_ViewBinding", 5);
      TeacherDetailVideoViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
