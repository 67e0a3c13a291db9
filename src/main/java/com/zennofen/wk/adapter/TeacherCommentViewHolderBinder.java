/*
 * Binds two TextViews and an ImageView of a teacher-comment row holder from source, each as a
 * required view of that class. unbind clears the three fields and target, and throws if it is
 * called again. Coverage flags for both methods go into one per-class array that getProbes fetches
 * lazily.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link TeacherCommentAdapter.ViewHolder}.
 */
public class TeacherCommentViewHolderBinder<T extends TeacherCommentAdapter.ViewHolder> implements Unbinder {
  protected T target;
	private static transient boolean[] $jacocoData;

  public TeacherCommentViewHolderBinder(T target, Finder finder, Object source) {
    boolean[] zArr = getProbes();
    this.target = target;

    zArr[0] = true;
    target.date = finder.findRequiredViewAsType(source, R.id.itemview_teacher_comment_date, "field 'date'", TextView.class);
    zArr[1] = true;
    target.content = finder.findRequiredViewAsType(source, R.id.itemview_teacher_comment_content, "field 'content'", TextView.class);
    zArr[2] = true;
    // status is requested as an ImageView, unlike the two TextViews before it, so the layout's
    // view must be an ImageView.
    target.status = finder.findRequiredViewAsType(source, R.id.itemview_teacher_comment_status, "field 'status'", ImageView.class);
    zArr[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] zArr = getProbes();
    T target = this.target;
    zArr[4] = true;
    // A repeat unbind finds target null and throws.
    if (target == null) {
      zArr[5] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // These three clears mirror the three lookups, so the holder holds no views afterwards.
      target.date = null;
      target.content = null;
      target.status = null;
      this.target = null;
      zArr[6] = true;
    }
  }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// 7 probes: four in the constructor (0 to 3) and three in unbind (4 to 6).
			zArr = Offline.getProbes(-8088843495712786110L, "com/zennofen/wk/adapter/TeacherCommentAdapter$ViewHolder_ViewBinding", 7);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
