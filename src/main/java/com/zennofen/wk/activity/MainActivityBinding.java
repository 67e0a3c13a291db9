/*
 * Binds three buttons of a MainActivity to its fields and routes their clicks to the activity's
 * onClick, and unbind undoes that wiring. The constructor looks up each view by resource id in the
 * source through the Finder, casts it to Button and stores it on the target. It also keeps the raw
 * view here so unbind can later detach the listener from that same view. Each listener is a small
 * nested class that holds the activity and passes the clicked view on, so the activity tells the
 * three buttons apart by view. Every method also sets JaCoCo coverage flags, which do not affect
 * binding.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MainActivityBinding<T extends MainActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Held only for unbind, because target.login is nulled before the listener is removed and this
   * reference still points at the view that was bound.
   */
  private View loginView;

  private View registView;

  private View teacherLoginView;

  public MainActivityBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;

    View view;
    // findRequiredView throws when main_login is absent from the source, quoting this description
    // in its message, so a layout without the id stops construction here; the text names both
    // field and handler because one view serves both.
    view = finder.findRequiredView(source, R.id.main_login, "field 'login' and method 'onClick'");
    probes[1] = true;
    target.login = finder.castView(view, R.id.main_login, "field 'login'", Button.class);
    loginView = view;
    probes[2] = true;
    // The same onClick receives clicks from all three buttons, so the activity must switch on the
    // passed view to know which one fired.
    view.setOnClickListener(new MainLoginClick(this, target));
    probes[3] = true;
    view = finder.findRequiredView(source, R.id.main_regist, "field 'regist' and method 'onClick'");
    probes[4] = true;
    target.regist = finder.castView(view, R.id.main_regist, "field 'regist'", Button.class);
    registView = view;
    probes[5] = true;
    view.setOnClickListener(new MainRegistClick(this, target));
    probes[6] = true;
    view = finder.findRequiredView(source, R.id.main_login_teacher, "field 'teacherlogin' and method 'onClick'");
    probes[7] = true;
    target.teacherlogin = finder.castView(view, R.id.main_login_teacher, "field 'teacherlogin'", Button.class);
    teacherLoginView = view;
    probes[8] = true;
    // If any lookup above throws, the earlier fields and listeners stay set and no binding object
    // exists to undo them.
    view.setOnClickListener(new MainLoginTeacherClick(this, target));
    probes[9] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[10] = true;
    // After the first unbind the target is null, so a second call throws here instead of failing
    // on the nulled view fields below.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[11] = true;
      throw illegalStateException;
    }

    // Target fields are cleared first; the listeners are then removed through the view fields kept
    // on this object, which do not depend on the target.
    target.login = null;
    target.regist = null;
    target.teacherlogin = null;
    probes[12] = true;

    loginView.setOnClickListener(null);
    loginView = null;
    probes[13] = true;
    registView.setOnClickListener(null);
    registView = null;
    probes[14] = true;
    teacherLoginView.setOnClickListener(null);
    teacherLoginView = null;

    // Cleared last, so the null check above rejects any later call.
    this.target = null;
    probes[15] = true;
  }

  /**
   * Probe flags cached after the first lookup, so $jacocoInit asks the agent only once per class.
   */
  private static transient boolean[] $jacocoData;

  // Lazily fetches this class's coverage probes.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
      return data;
    }
    // Asks for 16 flags, matching probes indices 0 through 15 used in the constructor and unbind.
    boolean[] probes = Offline.getProbes(8476917576091802127L, "com/zennofen/wk/activity/MainActivity_ViewBinding", 16);
    $jacocoData = probes;
    return probes;
  }

    /**
     * Login button listener; as a DebouncingOnClickListener it ignores clicks that arrive before
     * Butter Knife's posted re-enable runs, a gate shared by all such listeners, and only then
     * calls doClick.
     */
    private static class MainLoginClick extends DebouncingOnClickListener {

      final MainActivityBinding outer;

      final MainActivity activity;

      MainLoginClick(MainActivityBinding binding, MainActivity activity) {
        boolean[] probes = $jacocoInit();
        this.outer = binding;
        this.activity = activity;
        probes[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // Passes the clicked view through so onClick can tell which button fired.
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
        // Two flags: index 0 for the constructor, index 1 for doClick.
        boolean[] probes = Offline.getProbes(4280442854119639903L, "com/zennofen/wk/activity/MainActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
      }
    }

    /**
     * Register button listener, debounced the same way and forwarding to the same onClick.
     */
    private static class MainRegistClick extends DebouncingOnClickListener {

      final MainActivityBinding outer;

      final MainActivity activity;

      MainRegistClick(MainActivityBinding binding, MainActivity activity) {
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
        boolean[] probes = Offline.getProbes(-5673327882460819632L, "com/zennofen/wk/activity/MainActivity_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
      }
    }

    /**
     * Teacher login button listener, again forwarding the view to the shared onClick.
     */
    private static class MainLoginTeacherClick extends DebouncingOnClickListener {

      final MainActivityBinding outer;

      final MainActivity activity;

      MainLoginTeacherClick(MainActivityBinding binding, MainActivity activity) {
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
        boolean[] probes = Offline.getProbes(2403636905769395594L, "com/zennofen/wk/activity/MainActivity_ViewBinding$3", 2);
        $jacocoData = probes;
        return probes;
      }
    }
}
