/*
 * Binds seven views of an OrderCurriculumDetailActivity layout into the activity's fields, and
 * clears them again. The constructor looks up each view by id through the Butter Knife Finder and
 * assigns it directly to the target. unbind nulls the same seven fields and then drops its own
 * target reference. Call the constructor first and unbind once: a second unbind finds target null
 * and throws. Every method first fetches the class's coverage probe array and marks a probe after
 * each step.
 */
package com.zennofen.wk.activity;

import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OrderCurriculumDetailBinding<T extends OrderCurriculumDetailActivity> implements Unbinder {
 /**
  * Probe flags for this class. The field is null until $jacocoInit first runs, and after that
  * every instance shares it.
  */
 private static transient boolean[] $jacocoData;

  protected T target;

  public OrderCurriculumDetailBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // If the id is absent or the view is not the requested type, the lookup throws with the quoted
    // field name. Fields assigned before that point stay set on the target.
    target.mListView = finder.findRequiredViewAsType(source, R.id.order_curriumlum_detail_listview, "field 'mListView'", ListView.class);
    probes[1] = true;
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    probes[2] = true;
    target.curriumlumName = finder.findRequiredViewAsType(source, R.id.order_curriumlum_detail_name, "field 'curriumlumName'", TextView.class);
    probes[3] = true;
    target.curriumlumExplain = finder.findRequiredViewAsType(source, R.id.order_curriumlum_detail_explain, "field 'curriumlumExplain'", TextView.class);
    probes[4] = true;
    target.avatar = finder.findRequiredViewAsType(source, R.id.order_curriumlum_detail_teacher_avatar, "field 'avatar'", SimpleDraweeView.class);
    probes[5] = true;
    target.teacher = finder.findRequiredViewAsType(source, R.id.order_curriumlum_detail_teacher_name, "field 'teacher'", TextView.class);
    probes[6] = true;
    target.outline = finder.findRequiredViewAsType(source, R.id.order_curriumlum_detail_outline, "field 'outline'", TextView.class);
    probes[7] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[8] = true;
    // A null target means unbind has already run, so a second call fails loudly here instead of
    // doing nothing.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[9] = true;
      throw illegalStateException;
    }
    target.mListView = null;
    target.scrollView = null;
    target.curriumlumName = null;
    target.curriumlumExplain = null;
    target.avatar = null;
    target.teacher = null;
    target.outline = null;
    // This is cleared last, so any later unbind call reaches the guard above.
    this.target = null;
    probes[10] = true;
  }

// Lazily fetches the coverage probe array for this class.
private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = OrderCurriculumDetailBinding.$jacocoData;
    if ($jacocoData != null) {
        return $jacocoData;
    }
    // Asks the agent for this class's 11 probe flags, which are indices 0 to 10 as marked in the
    // constructor and unbind.
    boolean[] probes = Offline.getProbes(-8150375273672749075L, "com/zennofen/wk/activity/OrderCurriculumDetailActivity_ViewBinding", 11);
    OrderCurriculumDetailBinding.$jacocoData = probes;
    return probes;
}
}
