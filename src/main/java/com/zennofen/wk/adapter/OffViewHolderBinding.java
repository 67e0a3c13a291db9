/*
 * Binds the nine views of an offline course row in an order list to the holder and later clears
 * them. The constructor keeps the holder and then fetches each view from source by its
 * item_offline resource ID. The first missing or wrongly typed view stops construction. unbind
 * runs once: it nulls each field and then the holder, and it throws if called again. Both methods
 * record progress in a static probe array.
 */
package com.zennofen.wk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OffViewHolderBinding<T extends OrderAdapter.OffViewHolder> implements Unbinder {
	/**
	 * Thirteen shared flags: the constructor uses slots 0 to 9 and unbind uses 10 to 12. Any added
	 * lookup needs a new slot and a larger count.
	 */
	private static transient boolean[] $jacocoData;
	protected T target;

  public OffViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // Field names are shorter than their IDs, for example item_offline_avatar fills avatar. The
    // quoted name is the one Finder reports on failure.
    target.avatar = finder.findRequiredViewAsType(source, R.id.item_offline_avatar, "field 'avatar'", SimpleDraweeView.class);
    probes[1] = true;
    target.classHour = finder.findRequiredViewAsType(source, R.id.item_offline_class_hour, "field 'classHour'", TextView.class);
    probes[2] = true;
    target.classType = finder.findRequiredViewAsType(source, R.id.item_offline_class_type, "field 'classType'", TextView.class);
    probes[3] = true;
    target.curriculumName = finder.findRequiredViewAsType(source, R.id.item_offline_curriculum_name, "field 'curriculumName'", TextView.class);
    probes[4] = true;
    target.startTime = finder.findRequiredViewAsType(source, R.id.item_offline_start_time, "field 'startTime'", TextView.class);
    probes[5] = true;
    // The group field holds a LinearLayout, so the view under item_offline_tag_group must be one.
    target.group = finder.findRequiredViewAsType(source, R.id.item_offline_tag_group, "field 'group'", LinearLayout.class);
    probes[6] = true;
    target.teacher = finder.findRequiredViewAsType(source, R.id.item_offline_teacher, "field 'teacher'", TextView.class);
    probes[7] = true;
    target.price = finder.findRequiredViewAsType(source, R.id.item_offline_price, "field 'price'", TextView.class);
    probes[8] = true;
    // The ID item_offline_disprice, in lower case, fills disPrice.
    target.disPrice = finder.findRequiredViewAsType(source, R.id.item_offline_disprice, "field 'disPrice'", TextView.class);
    probes[9] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[10] = true;
    // A repeated unbind finds the holder null and throws IllegalStateException.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      probes[11] = true;
      throw exception;
    } else {
      this.target.avatar = null;
      this.target.classHour = null;
      this.target.classType = null;
      this.target.curriculumName = null;
      this.target.startTime = null;
      this.target.group = null;
      this.target.teacher = null;
      this.target.price = null;
      this.target.disPrice = null;
      // Dropped last so that any later unbind fails at the check above.
      this.target = null;
      probes[12] = true;
    }
  }

  // Coverage probe array, created on first use
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // Fetched once with 13 flags and then cached in $jacocoData.
      $jacocoData = probes = Offline.getProbes(5302325544212287446L, "com/zennofen/wk/adapter/OrderAdapter$OffViewHolder_ViewBinding", 13);
    }
    return probes;
  }
}
