/*
 * Binds the views of a StudentHomeworkDetailActivity: text for content, date and comment content,
 * a grid, two linear layouts notReadll and readedll, an editable comment box, a commit button and
 * a top bar. The constructor looks each one up through the Finder and assigns it to the activity.
 * The commit button also gets a StudentHomeworkDetailClickListener, and its view is kept in
 * commitView. unbind() nulls the nine activity fields, removes the listener from commitView and
 * drops the remaining references, after which another unbind() throws.
 */
package com.zennofen.wk.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StudentHomeworkDetailActivityViewBinding<T extends StudentHomeworkDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.commit so the listener can be detached in unbind() after that field is
   * already null.
   */
  private View commitView;

  public StudentHomeworkDetailActivityViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.content = finder.findRequiredViewAsType(source, R.id.student_homework_detail_content, "field 'content'", TextView.class);
    $jacocoInit[1] = true;
    target.gridView = finder.findRequiredViewAsType(source, R.id.student_homework_detail_gridview, "field 'gridView'", GridView.class);
    $jacocoInit[2] = true;
    target.notReadll = finder.findRequiredViewAsType(source, R.id.student_homework_detail_not_read, "field 'notReadll'", LinearLayout.class);
    $jacocoInit[3] = true;
    target.readedll = finder.findRequiredViewAsType(source, R.id.student_homework_detail_readed, "field 'readedll'", LinearLayout.class);
    $jacocoInit[4] = true;
    target.comment = finder.findRequiredViewAsType(source, R.id.student_homework_detail_comment, "field 'comment'", EditText.class);
    $jacocoInit[5] = true;
    // Found untyped because the same view is both cast to a Button for the field and given the
    // click listener; the message names both uses for the failure case.
    View view = finder.findRequiredView(source, R.id.student_homework_detail_commit, "field 'commit' and method 'onClick'");
    $jacocoInit[6] = true;
    target.commit = finder.castView(view, R.id.student_homework_detail_commit, "field 'commit'", Button.class);
    commitView = view;
    $jacocoInit[7] = true;
    // The listener is attached before the last three lookups. If one of those required views is
    // missing, the constructor throws with the listener already on the button.
    view.setOnClickListener(new StudentHomeworkDetailClickListener(this, target));
    $jacocoInit[8] = true;
    target.date = finder.findRequiredViewAsType(source, R.id.student_homework_detail_date, "field 'date'", TextView.class);
    $jacocoInit[9] = true;
    target.commentContent = finder.findRequiredViewAsType(source, R.id.student_homework_detail_comment_content, "field 'commentContent'", TextView.class);
    $jacocoInit[10] = true;
    target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);
    $jacocoInit[11] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[12] = true;
    // Reached on a second unbind(), when target was already set to null.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[13] = true;
      throw illegalStateException;
    }

    target.content = null;
    target.gridView = null;
    target.notReadll = null;
    target.readedll = null;
    target.comment = null;
    target.commit = null;
    target.date = null;
    target.commentContent = null;
    target.topBarLayout = null;
    $jacocoInit[14] = true;

    // Detaching the listener keeps a click after unbinding from reaching the activity's onClick,
    // and releases the listener's references to the activity and this binding.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
    $jacocoInit[15] = true;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoFlag;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Sixteen probes, indices 0 to 15, across the constructor and unbind().
    $jacocoData = Offline.getProbes(-6234691064901847377L, "com/zennofen/wk/teacher/activity/StudentHomeworkDetailActivity_ViewBinding", 16);
    $jacocoFlag = $jacocoData;
    return $jacocoData;
  }

  private static transient /* synthetic */ boolean[] $jacocoFlag;
}
