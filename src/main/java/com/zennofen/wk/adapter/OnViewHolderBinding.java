/*
 * Binds six views of an online course row in an order list to the holder, each fetched from source
 * by its itemview_curriculum resource ID. The constructor stores the holder before the lookups.
 * unbind clears the fields and then the holder, so a second call throws. Progress flags go to a
 * static array that is fetched lazily.
 */
package com.zennofen.wk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OnViewHolderBinding<T extends OrderAdapter.OnViewHolder> implements Unbinder {
	/**
	 * Ten shared flags: the constructor uses slots 0 to 6 and unbind uses 7 to 9.
	 */
	private static transient boolean[] $jacocoData;
	protected T target;

  public OnViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // A required lookup. An absent ID or a view that is not a SimpleDraweeView stops construction,
    // with 'avatar' named in the error.
    target.avatar = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_avatar, "field 'avatar'", SimpleDraweeView.class);
    probes[1] = true;
    target.curriculumName = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_name, "field 'curriculumName'", TextView.class);
    probes[2] = true;
    target.price = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_price, "field 'price'", TextView.class);
    probes[3] = true;
    target.enrollment = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_enrollment, "field 'enrollment'", TextView.class);
    probes[4] = true;
    target.teacher = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_teacher, "field 'teacher'", TextView.class);
    probes[5] = true;
    // The view under itemview_curriculum_group must be a LinearLayout.
    target.group = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_group, "field 'group'", LinearLayout.class);
    probes[6] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[7] = true;
    // A null holder means unbind already ran, so this throws IllegalStateException.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      probes[8] = true;
      throw exception;
    } else {
      this.target.avatar = null;
      this.target.curriculumName = null;
      this.target.price = null;
      this.target.enrollment = null;
      this.target.teacher = null;
      this.target.group = null;
      this.target = null;
      probes[9] = true;
    }
  }

  // Coverage probe array, created on first use
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // Fetched once with 10 flags and then reused.
      $jacocoData = probes = Offline.getProbes(1394490097200137760L, "com/zennofen/wk/adapter/OrderAdapter$OnViewHolder_ViewBinding", 10);
    }
    return probes;
  }
}
