/*
 * Binds the single list view of a TeacherVideoFragment, found by fragment_teacher_video_listview,
 * and clears it on unbind. unbind can run once; a second call throws IllegalStateException because
 * target is already null. JaCoCo probes record which statements ran.
 */
package com.zennofen.wk.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherVideoFragmentViewBinding<T extends TeacherVideoFragment> implements Unbinder {
  protected T target;

  /**
   * The lookup is required, so a missing list id fails construction.
   */
  public TeacherVideoFragmentViewBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;

    probes[0] = true;
    target.mListView = finder.findRequiredViewAsType(source, R.id.fragment_teacher_video_listview, "field 'mListView'", ListView.class);
    probes[1] = true;
  }

  /**
   * Nulls the fragment's list field before dropping target.
   */
  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[2] = true;
    if (target == null) {
      IllegalStateException t = new IllegalStateException("Bindings already cleared.");
      probes[3] = true;
      throw t;
    }

    target.mListView = null;
    this.target = null;
    probes[4] = true;
  }
  private static transient boolean[] $jacocoData;

  /**
   * Five probes, for indices 0 to 4, loaded on first use and cached statically.
   */
  private static boolean[] $jacocoInit() {
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(1478692482961404710L, "com/zennofen/wk/fragment/TeacherVideoFragment_ViewBinding", 5);
    }
    return $jacocoData;
  }
}
