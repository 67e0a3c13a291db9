/*
 * Binds a PreviewActivity's view pager, page-number text and back icon, using the same view ids as
 * ImagePreviewActivityViewBinding. Both activities therefore need layouts carrying image_pager,
 * image_pager_num and back. The constructor stores each view found through the Finder in the
 * activity; unbind() nulls them and then its own target, which makes any later unbind() throw.
 */
package com.zennofen.wk.teacher.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PreviewActivityViewBinding<T extends PreviewActivity> implements Unbinder {
  /**
   * Non-null from construction until the first unbind().
   */
  protected T target;

  public PreviewActivityViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.image_pager, "field 'viewPager'", ViewPager.class);
    $jacocoInit[1] = true;
    // Required lookup: a missing id or a view that is not a TextView raises an error naming field
    // 'num'.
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
    // A second unbind() call lands here, because the first one set target to null.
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
    // Creates the probe array once; its size, 7, matches indices 0 to 6.
    $jacocoData = Offline.getProbes(704995421871574040L, "com/zennofen/wk/teacher/activity/PreviewActivity_ViewBinding", 7);
    $jacocoFlag = $jacocoData;
    return $jacocoData;
  }

  private static transient /* synthetic */ boolean[] $jacocoFlag;
}
