/*
 * Attaches an ImagePreviewActivity's image pager, page-number text and back icon to views looked
 * up in a layout source, and detaches them on unbind(). The constructor writes each found view
 * directly into the activity's fields. unbind() nulls those fields and its own target, so a second
 * call throws. No click listeners are installed here, so unbinding only drops references.
 */
package com.zennofen.wk.teacher.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ImagePreviewActivityViewBinding<T extends ImagePreviewActivity> implements Unbinder {
  protected T target;

  public ImagePreviewActivityViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // Throws from the Finder if R.id.image_pager is absent or is not a ViewPager, so a layout
    // without it fails at bind time rather than on first use.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.image_pager, "field 'viewPager'", ViewPager.class);
    $jacocoInit[1] = true;
    target.num = finder.findRequiredViewAsType(source, R.id.image_pager_num, "field 'num'", TextView.class);
    $jacocoInit[2] = true;
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    $jacocoInit[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[4] = true;
    // A null target means unbind() already ran; the exception reports this instead of nulling
    // fields twice.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[5] = true;
      throw illegalStateException;
    }

    target.viewPager = null;
    target.num = null;
    target.back = null;

    this.target = null;
    $jacocoInit[6] = true;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoFlag;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Seven probes: indices 0 to 3 in the constructor, 4 to 6 in unbind().
    $jacocoData = Offline.getProbes(3811745562997352383L, "com/zennofen/wk/teacher/activity/ImagePreviewActivity_ViewBinding", 7);
    $jacocoFlag = $jacocoData;
    return $jacocoData;
  }

  private static transient /* synthetic */ boolean[] $jacocoFlag;
}
