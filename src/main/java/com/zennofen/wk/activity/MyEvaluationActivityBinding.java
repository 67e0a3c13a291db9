/*
 * Binds the left image, title and tvEmpty text of a MyEvaluationActivity. Only the left image gets
 * a click listener, and it calls the activity's no-argument onViewClicked, so the clicked view is
 * not passed on. The raw image view is kept so unbind can remove that listener after the three
 * fields are cleared.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyEvaluationActivityBinding<T extends MyEvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the listener even after target.leftImg is nulled.
   */
  private View leftImgView;

  public MyEvaluationActivityBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] =  true;
    // The description mentions onViewClicked because this same view also drives the click handler
    // below.
    View view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    probes[1] =  true;
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    this.leftImgView = view;
    probes[2] =  true;
    // Attached before title and tvEmpty are looked up, so a missing id for either leaves this
    // listener on the image.
    view.setOnClickListener(new LeftImgClick(this, target));
    probes[3] =  true;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    probes[4] =  true;
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    probes[5] =  true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[6] =  true;
    // A second unbind throws, since target is already null.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[7] =  true;
      throw illegalStateException;
    }
    target.leftImg = null;
    target.title = null;
    target.tvEmpty = null;
    probes[8] =  true;
    // The image is the only view with a listener, so it is the only one detached.
    this.leftImgView.setOnClickListener(null);
    this.leftImgView = null;
    this.target = null;
    probes[9] =  true;
  }

  private static transient boolean[] $jacocoData;

  // Lazily fetches this class's coverage probes.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
      return data;
    }
    // Ten flags, indices 0 through 9.
    boolean[] probes = Offline.getProbes(-4694749080932843221L, "com/zennofen/wk/activity/MyEvaluationActivity_ViewBinding", 10);
    $jacocoData = probes;
    return probes;
  }

    /**
     * Left image listener, debounced against rapid repeat clicks.
     */
    private static class LeftImgClick extends DebouncingOnClickListener {

      final MyEvaluationActivityBinding outer;

      final MyEvaluationActivity activity;

      LeftImgClick(MyEvaluationActivityBinding binding, MyEvaluationActivity activity) {
        boolean[] probes = $jacocoInit();
        this.outer = binding;
        this.activity = activity;
        probes[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // The view argument is dropped; onViewClicked takes none, so it can only serve this one
        // view.
        this.activity.onViewClicked();
        probes[1] = true;
      }

      private static transient boolean[] $jacocoData;

      // Lazily fetches this class's coverage probes.
      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = Offline.getProbes(1286004487957452352L, "com/zennofen/wk/activity/MyEvaluationActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
      }
    }
}
