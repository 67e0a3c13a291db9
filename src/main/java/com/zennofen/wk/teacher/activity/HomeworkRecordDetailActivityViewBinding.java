/*
 * Binds the views of a HomeworkRecordDetailActivity (a grid, three text fields, a top bar and a
 * clickable detail label) and routes clicks on that label to the activity. The constructor finds
 * each view through the Finder and writes it into the activity. For the detail label it also
 * installs a HomeworkRecordDetailClickListener and keeps the view in detailView. unbind() clears
 * the activity fields, detaches the listener from the kept view and drops both references; a
 * second call throws.
 */
package com.zennofen.wk.teacher.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeworkRecordDetailActivityViewBinding<T extends HomeworkRecordDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.detail so unbind() can still remove the click listener after the
   * activity field has been nulled.
   */
  private View detailView;

  public HomeworkRecordDetailActivityViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.gridView = finder.findRequiredViewAsType(source, R.id.homework_detail_gridview, "field 'gridView'", GridView.class);
    $jacocoInit[1] = true;
    target.publishDate = finder.findRequiredViewAsType(source, R.id.homework_detail_publish_date, "field 'publishDate'", TextView.class);
    $jacocoInit[2] = true;
    target.commitDate = finder.findRequiredViewAsType(source, R.id.homework_detail_commit_date, "field 'commitDate'", TextView.class);
    $jacocoInit[3] = true;
    target.content = finder.findRequiredViewAsType(source, R.id.homework_detail_content, "field 'content'", TextView.class);
    $jacocoInit[4] = true;
    target.topBar = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", SimpleTopBarLayout.class);
    $jacocoInit[5] = true;
    // The detail view is found untyped first because it serves two roles: castView types it for
    // the field, while the raw View receives the click listener.
    View view = finder.findRequiredView(source, R.id.homework_detail_detail, "field 'detail' and method 'onClick'");
    $jacocoInit[6] = true;
    target.detail = finder.castView(view, R.id.homework_detail_detail, "field 'detail'", TextView.class);
    detailView = view;
    $jacocoInit[7] = true;
    // The listener holds both this binding and the activity, and forwards debounced clicks to the
    // activity's onClick.
    view.setOnClickListener(new HomeworkRecordDetailClickListener(this, target));
    $jacocoInit[8] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[9] = true;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[10] = true;
      throw illegalStateException;
    }

    target.gridView = null;
    target.publishDate = null;
    target.commitDate = null;
    target.content = null;
    target.topBar = null;
    // target.detail is cleared before the listener is removed below; that works because detailView
    // keeps its own reference to the same view.
    target.detail = null;
    $jacocoInit[11] = true;

    // Removing the listener stops a later click from calling onClick on an activity whose view
    // fields are now null. It also drops the listener's references to the activity and this
    // binding.
    detailView.setOnClickListener(null);
    detailView = null;

    this.target = null;
    $jacocoInit[12] = true;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoFlag;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // The length 13 covers probe indices 0 to 12 used by the constructor and unbind().
    $jacocoData = Offline.getProbes(7702033937466539897L, "com/zennofen/wk/teacher/activity/HomeworkRecordDetailActivity_ViewBinding", 13);
    $jacocoFlag = $jacocoData;
    return $jacocoData;
  }

  private static transient /* synthetic */ boolean[] $jacocoFlag;
}
