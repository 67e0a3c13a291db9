/*
 * Binds the settings screen's views into a SetActivity, namely three switches, text fields, a
 * title bar and three clickable items. Clicks on the clickable items go to onViewClicked. The
 * constructor resolves each id through the Finder and assigns it to the target's field. For the
 * logout button, the left image and the password row it also keeps the View and attaches a
 * debouncing listener. unbind clears the fields, then detaches those three listeners and marks the
 * binding as spent. Calling it again throws an IllegalStateException.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.kyleduo.switchbutton.SwitchButton;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SetBinding<T extends SetActivity> implements Unbinder {
  /**
   * Coverage flags for this class, created lazily and shared by every instance.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Returns the cached flag array, or asks the JaCoCo Offline runtime for 22 flags (indices 0 to
   * 21) on the first call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-7750275537925980892L, "com/zennofen/wk/activity/SetActivity_ViewBinding", 22);
      $jacocoData = probes;
    }
    return probes;
  }

  /**
   * The settings activity whose fields are filled; unbind sets this to null.
   */
  protected T target;

  /**
   * The three View fields below are kept only so that unbind can remove their click listeners.
   */
  private View viewLoginOut;

  private View viewLeftImg;

  private View viewRelPass;

  /**
   * Every lookup is required, so the Finder throws if the layout does not contain one of the nine
   * ids, or if a view does not match the requested type.
   */
  public SetBinding(final T target, Finder finder, Object source) {
    boolean[] $jacocoData = $jacocoInit();
    this.target = target;

    $jacocoData[0] = true;
    // SwitchButton is the kyleduo switch widget, and the three switch fields are resolved straight
    // to that type.
    target.wifi = finder.findRequiredViewAsType(source, R.id.set_switch_wifi, "field 'wifi'", SwitchButton.class);

    $jacocoData[1] = true;
    target.remind = finder.findRequiredViewAsType(source, R.id.set_switch_remind, "field 'remind'", SwitchButton.class);

    $jacocoData[2] = true;
    target.notice = finder.findRequiredViewAsType(source, R.id.set_switch_notice, "field 'notice'", SwitchButton.class);

    $jacocoData[3] = true;
    target.version = finder.findRequiredViewAsType(source, R.id.set_appversion, "field 'version'", TextView.class);

    $jacocoData[4] = true;
    // findRequiredView followed by castView gives both the typed field and the untyped View that
    // the listener is attached to.
    View view = finder.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
    $jacocoData[5] = true;
    target.loginOut = finder.castView(view, R.id.login_out, "field 'loginOut'", Button.class);
    viewLoginOut = view;
    $jacocoData[6] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoData = $jacocoInit();
        // The three listeners all forward to onViewClicked, which has to branch on v's id:
        // login_out, left_img or rel_pass.
        target.onViewClicked(v);
        $jacocoData[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-8914564129860233362L, "com/zennofen/wk/activity/SetActivity_ViewBinding$1", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoData[7] = true;
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    $jacocoData[8] = true;
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    viewLeftImg = view;
    $jacocoData[9] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoData = $jacocoInit();
        target.onViewClicked(v);
        $jacocoData[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(9076050553292329086L, "com/zennofen/wk/activity/SetActivity_ViewBinding$2", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoData[10] = true;
    // title and layoutTitle get no listener, so only the fields need clearing later.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

    $jacocoData[11] = true;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);

    $jacocoData[12] = true;
    // The password row is a RelativeLayout that is clickable as a whole.
    view = finder.findRequiredView(source, R.id.rel_pass, "field 'relPass' and method 'onViewClicked'");
    $jacocoData[13] = true;
    target.relPass = finder.castView(view, R.id.rel_pass, "field 'relPass'", RelativeLayout.class);
    viewRelPass = view;
    $jacocoData[14] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoData = $jacocoInit();
        target.onViewClicked(v);
        $jacocoData[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(7277700825035784764L, "com/zennofen/wk/activity/SetActivity_ViewBinding$3", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoData[15] = true;

  }

  @Override
  public void unbind() {
    boolean[] $jacocoData = $jacocoInit();
    T target = this.target;
    $jacocoData[16] = true;
    // Rejects a second unbind: the flag at index 17 is set and the exception is thrown before any
    // field is touched.
    if (target == null) {
      IllegalStateException $jacocoInlineInstruction = new IllegalStateException("Bindings already cleared.");$jacocoData[17] = true;throw $jacocoInlineInstruction;
    }

    // Nulls all nine view fields so the activity stops referring to the views.
    target.wifi = null;
    target.remind = null;
    target.notice = null;
    target.version = null;
    target.loginOut = null;
    target.leftImg = null;
    target.title = null;
    target.layoutTitle = null;
    target.relPass = null;

    $jacocoData[18] = true;
    // Detaching each listener first means the views no longer refer back to target through the
    // anonymous classes.
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    $jacocoData[19] = true;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    $jacocoData[20] = true;
    viewRelPass.setOnClickListener(null);
    viewRelPass = null;

    // Marks the binding as spent, so the null check above fires on the next call.
    this.target = null;
    $jacocoData[21] = true;
  }
}
