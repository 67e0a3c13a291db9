/*
 * Binds the password change screen of a ModPasswordActivity: three EditText fields, a submit
 * button, a left image and a title. The button and the image also get click listeners, and both
 * forward to the activity's single onClick with the clicked view, so that handler must tell them
 * apart. Their raw views are kept here so unbind can remove the listeners after nulling every
 * target field. A second unbind throws.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ModPasswordActivityBinding<T extends ModPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The view the submit listener was set on, kept so unbind can detach it after target.btnMod is
   * nulled.
   */
  private View btnModView;

  private View leftImgView;

  public ModPasswordActivityBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] =  true;
    // Views without handlers use findRequiredViewAsType; the clickable ones below use
    // findRequiredView plus castView so the uncast view can be kept and given a listener.
    target.oldPassword = finder.findRequiredViewAsType(source, R.id.mod_old_password, "field 'oldPassword'", EditText.class);
    probes[1] =  true;
    target.newPassword = finder.findRequiredViewAsType(source, R.id.mod_new_password, "field 'newPassword'", EditText.class);
    probes[2] =  true;
    target.confirmPassword = finder.findRequiredViewAsType(source, R.id.mod_confirm_password, "field 'confirmPassword'", EditText.class);
    probes[3] =  true;
    // The description names field and handler because both bindings depend on this id, and a
    // failure message quotes it.
    View view = finder.findRequiredView(source, R.id.mod_password_btn, "field 'btnMod' and method 'onClick'");
    probes[4] =  true;
    target.btnMod = finder.castView(view, R.id.mod_password_btn, "field 'btnMod'", Button.class);
    this.btnModView = view;
    probes[5] =  true;
    view.setOnClickListener(new ModPasswordBtnClick(this, target));
    probes[6] =  true;
    View view2 = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onClick'");
    probes[7] =  true;
    target.leftImg = finder.castView(view2, R.id.left_img, "field 'leftImg'", ImageView.class);
    this.leftImgView = view2;
    probes[8] =  true;
    view2.setOnClickListener(new LeftImgClick(this, target));
    probes[9] =  true;
    // Looked up last, so an exception at any earlier lookup leaves title unset while the listeners
    // already attached stay in place.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    probes[10] =  true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[11] =  true;
    // Throws when bindings were already cleared, since target is nulled at the end of the first
    // unbind.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[12] =  true;
      throw illegalStateException;
    }
    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.btnMod = null;
    target.leftImg = null;
    target.title = null;
    probes[13] =  true;
    // Only the submit button and the left image carry listeners, so just these two views are
    // detached.
    this.btnModView.setOnClickListener(null);
    this.btnModView = null;
    probes[14] =  true;
    this.leftImgView.setOnClickListener(null);
    this.leftImgView = null;
    this.target = null;
    probes[15] =  true;
  }

  private static transient boolean[] $jacocoData;

  // Lazily fetches this class's coverage probes.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
      return data;
    }
    // Sixteen flags, indices 0 through 15.
    boolean[] probes = Offline.getProbes(-1471593383097542741L, "com/zennofen/wk/activity/ModPasswordActivity_ViewBinding", 16);
    $jacocoData = probes;
    return probes;
  }

    /**
     * Submit button listener, debounced against rapid repeat clicks and forwarding the view to
     * onClick.
     */
    private static class ModPasswordBtnClick extends DebouncingOnClickListener {

      final ModPasswordActivityBinding outer;

      final ModPasswordActivity activity;

      ModPasswordBtnClick(ModPasswordActivityBinding binding, ModPasswordActivity activity) {
        boolean[] probes = $jacocoInit();
        this.outer = binding;
        this.activity = activity;
        probes[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.activity.onClick(view);
        probes[1] = true;
      }

      private static transient boolean[] $jacocoData;

      // Lazily fetches this class's coverage probes.
      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = Offline.getProbes(4517857921796903741L, "com/zennofen/wk/activity/ModPasswordActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
      }
    }

    /**
     * Left image listener; it calls the same onClick as the submit button.
     */
    private static class LeftImgClick extends DebouncingOnClickListener {

      final ModPasswordActivityBinding outer;

      final ModPasswordActivity activity;

      LeftImgClick(ModPasswordActivityBinding binding, ModPasswordActivity activity) {
        boolean[] probes = $jacocoInit();
        this.outer = binding;
        this.activity = activity;
        probes[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.activity.onClick(view);
        probes[1] = true;
      }

      private static transient boolean[] $jacocoData;

      // Lazily fetches this class's coverage probes.
      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = Offline.getProbes(-8769797437310039238L, "com/zennofen/wk/activity/ModPasswordActivity_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
      }
    }
}
