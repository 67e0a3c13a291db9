/*
 * Binds the avatar image, name and description views of a TeacherRecycleAdapter holder by id, then
 * clears them in unbind. The avatar is a Fresco SimpleDraweeView and the other two are TextViews;
 * a wrong type or a missing id makes the constructor throw. Once unbind has dropped the holder, a
 * further unbind throws IllegalStateException.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherRecycleViewHolderBinding<T extends TeacherRecycleAdapter.TeacherViewHolder> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  public TeacherRecycleViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // The class argument is checked, so the view with id teacher_avatar in the row layout must be
    // a SimpleDraweeView.
    target.avatar = finder.findRequiredViewAsType(source, R.id.teacher_avatar, "field 'avatar'", SimpleDraweeView.class);
    $jacocoInit[1] = true;
    target.name = finder.findRequiredViewAsType(source, R.id.teacher_name, "field 'name'", TextView.class);
    $jacocoInit[2] = true;
    target.description = finder.findRequiredViewAsType(source, R.id.teacher_description, "field 'description'", TextView.class);
    $jacocoInit[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[4] = true;
    // Guards against a repeated unbind.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[5] = true;
      throw illegalStateException;
    }
    // The fields are nulled so the holder no longer references the row's views.
    target.avatar = null;
    target.name = null;
    target.description = null;

    this.target = null;
    $jacocoInit[6] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TeacherRecycleViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(413079245573004907L, "com/zennofen/wk/adapter/TeacherRecycleAdapter$TeacherViewHolder_ViewBinding", 7);
      TeacherRecycleViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
