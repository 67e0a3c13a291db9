/*
 * Binds the comment ListView and refresh layout of a TeacherCommentListActivity, and releases them
 * in unbind. The constructor resolves both ids through the Finder. unbind nulls both fields and
 * then the target, so a second unbind throws.
 */
package com.zennofen.wk.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherCommentListBinding<T extends TeacherCommentListActivity> implements Unbinder {
  private static transient boolean[] $jacocoData;

  /**
   * Loads six coverage flags from the JaCoCo Offline runtime on the first call and caches them for
   * all instances.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-7488430771437963963L, "com/zennofen/wk/activity/TeacherCommentListActivity_ViewBinding", 6);
      $jacocoData = probes;
    }
    return probes;
  }

  protected T target;

  public TeacherCommentListBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoData = $jacocoInit();
    this.target = target;

    $jacocoData[0] = true;
    target.mListView = finder.findRequiredViewAsType(source, R.id.teacher_comment_listview, "field 'mListView'", ListView.class);

    $jacocoData[1] = true;
    // The refresh id is cast to the custom RefreshLayout here, and the Finder throws if the view
    // there has another type.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);

    $jacocoData[2] = true;

  }

  @Override
  public void unbind() {
    boolean[] $jacocoData = $jacocoInit();
    T target = this.target;
    $jacocoData[3] = true;
    // Refuses a repeated unbind, setting flag 4 before it throws.
    if (target == null) {
      IllegalStateException $jacocoInlineInstruction = new IllegalStateException("Bindings already cleared.");$jacocoData[4] = true;throw $jacocoInlineInstruction;
    }

    target.mListView = null;
    target.refreshLayout = null;

    this.target = null;
    $jacocoData[5] = true;
  }
}
