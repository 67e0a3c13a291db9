/*
 * Connects a course-list fragment to its layout with Butter Knife: the constructor looks up every
 * view by resource ID and writes it into the fragment's fields. It also puts a click listener on
 * five filter rows. Each listener forwards the tapped view to the fragment's single onViewClicked
 * method. unbind reverses this once the views are no longer needed: it clears the fragment's
 * fields, detaches the five listeners and drops the fragment reference. Every step also marks a
 * slot in a JaCoCo coverage probe array, which the static $jacocoInit method fetches once and then
 * caches.
 */
package com.zennofen.wk.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * The constructor assigns the fragment's view fields directly, so those fields cannot be private.
 * The bound T extends CurriculumCenterFragment, so subclasses of the fragment can reuse this
 * binding.
 */
public class CurriculumCenterFragmentViewBinding<T extends CurriculumCenterFragment> implements Unbinder {
    /**
     * A single probe array is shared by every instance of this class and stays null until the
     * first $jacocoInit call fills it.
     */
    private static transient boolean[] $jacocoData;
  protected T target;

  /**
   * The binding keeps its own reference to each clickable view because unbind nulls the fragment's
   * fields first and still needs these views afterwards to detach their listeners.
   */
  private View quarterView;

  private View gradeView;

  private View subjectView;

  private View classView;

  private View campusView;

  /**
   * The finder resolves each ID against source. Every lookup is a required one, so a layout that
   * lacks any of these IDs stops construction instead of leaving a null field behind. The quoted
   * text names the field, and for clickable views also the method, for the error message.
   */
  public CurriculumCenterFragmentViewBinding(final T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    View view;
    $jacocoInit[0] = true;
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    $jacocoInit[1] = true;
    target.searchView = finder.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    $jacocoInit[2] = true;
    // Clickable rows take two steps: findRequiredView returns the plain View, which gets the
    // listener and is stored here, and castView then checks its type before the fragment field
    // receives it.
    view = finder.findRequiredView(source, R.id.liner_quarter, "field 'linerQuarter' and method 'onViewClicked'");
    $jacocoInit[3] = true;
    target.linerQuarter = finder.castView(view, R.id.liner_quarter, "field 'linerQuarter'", LinearLayout.class);
    quarterView = view;
    $jacocoInit[4] = true;
    // The listener holds the fragment, so the fragment stays reachable from this view until unbind
    // removes the listener.
    view.setOnClickListener(new LinerQuarterClick(this, target));
    $jacocoInit[5] = true;
    view = finder.findRequiredView(source, R.id.liner_grade, "field 'linerGrade' and method 'onViewClicked'");
    $jacocoInit[6] = true;
    target.linerGrade = finder.castView(view, R.id.liner_grade, "field 'linerGrade'", LinearLayout.class);
    gradeView = view;
    $jacocoInit[7] = true;
    view.setOnClickListener(new LinerGradeClick(this, target));
    $jacocoInit[8] = true;
    view = finder.findRequiredView(source, R.id.liner_subject, "field 'linerSubject' and method 'onViewClicked'");
    $jacocoInit[9] = true;
    target.linerSubject = finder.castView(view, R.id.liner_subject, "field 'linerSubject'", LinearLayout.class);
    subjectView = view;
    $jacocoInit[10] = true;
    view.setOnClickListener(new LinerSubjectClick(this, target));
    $jacocoInit[11] = true;
    view = finder.findRequiredView(source, R.id.liner_class, "field 'linerClass' and method 'onViewClicked'");
    $jacocoInit[12] = true;
    target.linerClass = finder.castView(view, R.id.liner_class, "field 'linerClass'", LinearLayout.class);
    classView = view;
    $jacocoInit[13] = true;
    view.setOnClickListener(new LinerClassClick(this, target));
    $jacocoInit[14] = true;
    // tvCampusName only displays text and gets no listener, so one typed lookup is enough.
    target.tvCampusName = finder.findRequiredViewAsType(source, R.id.tvCampusName, "field 'tvCampusName'", TextView.class);
    $jacocoInit[15] = true;
    // The campus row is bound as a RelativeLayout, unlike the four LinearLayout filter rows, so
    // castView fails if the layout uses another type here.
    view = finder.findRequiredView(source, R.id.linerCampus, "field 'linerCampus' and method 'onViewClicked'");
    $jacocoInit[16] = true;
    target.linerCampus = finder.castView(view, R.id.linerCampus, "field 'linerCampus'", RelativeLayout.class);
    campusView = view;
    $jacocoInit[17] = true;
    view.setOnClickListener(new LinerCampusClick(this, target));
    $jacocoInit[18] = true;
    target.tvQuarter = finder.findRequiredViewAsType(source, R.id.tvQuarter, "field 'tvQuarter'", TextView.class);
    $jacocoInit[19] = true;
    target.tvGrade = finder.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    $jacocoInit[20] = true;
    target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    $jacocoInit[21] = true;
    target.tvClassType = finder.findRequiredViewAsType(source, R.id.tvClassType, "field 'tvClassType'", TextView.class);
    $jacocoInit[22] = true;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    $jacocoInit[23] = true;
    // The resource ID here is refresh, not the field name. The description string uses the field
    // name so that an error message points at the Java field.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    $jacocoInit[24] = true;
    target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    $jacocoInit[25] = true;
    target.liner_all = finder.findRequiredViewAsType(source, R.id.liner_all, "field 'liner_all'", LinearLayout.class);
    $jacocoInit[26] = true;
    target.liner_bottom = finder.findRequiredViewAsType(source, R.id.liner_bottom, "field 'liner_bottom'", LinearLayout.class);
    $jacocoInit[27] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[28] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[29] = true;
      throw exception;
    }

    // The fragment's fields are nulled so that it stops referencing views from a layout that is
    // being discarded.
    target.ivBack = null;
    target.searchView = null;
    target.linerQuarter = null;
    target.linerGrade = null;
    target.linerSubject = null;
    target.linerClass = null;
    target.tvCampusName = null;
    target.linerCampus = null;
    target.tvQuarter = null;
    target.tvGrade = null;
    target.tvSubject = null;
    target.tvClassType = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.liner_all = null;
    target.liner_bottom = null;
    $jacocoInit[30] = true;

    // Removing each listener breaks the view → listener → fragment chain. Without this, a view
    // that lives on would keep the fragment alive, and a tap on it would reach a fragment whose
    // fields are null.
    quarterView.setOnClickListener(null);
    quarterView = null;
    $jacocoInit[31] = true;
    gradeView.setOnClickListener(null);
    gradeView = null;
    $jacocoInit[32] = true;
    subjectView.setOnClickListener(null);
    subjectView = null;
    $jacocoInit[33] = true;
    classView.setOnClickListener(null);
    classView = null;
    $jacocoInit[34] = true;
    campusView.setOnClickListener(null);
    campusView = null;

    // Clearing target last is what arms the guard at the top for any later call.
    this.target = null;
    $jacocoInit[35] = true;
  }

  /**
   * The first call fetches a 36-slot array keyed by the class id and name and caches it, and later
   * calls reuse it. Slots are used once each: a completed constructor sets 0–27, and a normal
   * unbind sets 28 and 30–35. Slot 29 is set only on the second, throwing, unbind.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if (($jacocoProbes == null)) {
      $jacocoData = $jacocoProbes = Offline.getProbes(-3381498231571276752L, "com/zennofen/wk/fragment/CurriculumCenterFragment_ViewBinding", 36);
    }
    return $jacocoProbes;
  }

    /**
     * The five listener classes differ only in which row they sit on. Each one forwards to the
     * same onViewClicked, so the view argument is the only thing that tells the rows apart there.
     */
    private static class LinerQuarterClick extends DebouncingOnClickListener {
      final CurriculumCenterFragment target;

      final CurriculumCenterFragmentViewBinding binding;

      LinerQuarterClick(CurriculumCenterFragmentViewBinding binding,
          CurriculumCenterFragment target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = target;
        $jacocoInit[0] = true;
      }

      /**
       * DebouncingOnClickListener calls doClick from its own onClick and drops taps that arrive
       * again within its debounce window, so a quick double tap opens one action, not two.
       */
      @Override
      public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onViewClicked(view);
        $jacocoInit[1] = true;
      }

      private static transient boolean[] $jacocoData;

      /**
       * Each listener class has its own two-slot probe array: slot 0 is set on construction and
       * slot 1 on a click.
       */
      private static boolean[] $jacocoInit() {
        boolean[] $jacocoProbes = $jacocoData;
        if (($jacocoProbes == null)) {
          $jacocoData = $jacocoProbes = Offline.getProbes(299186852148148270L, "com/zennofen/wk/fragment/CurriculumCenterFragment_ViewBinding$1", 2);
        }
        return $jacocoProbes;
      }
    }

    /**
     * Attached to liner_grade and forwards to the same handler as the other rows.
     */
    private static class LinerGradeClick extends DebouncingOnClickListener {
      final CurriculumCenterFragment target;

      final CurriculumCenterFragmentViewBinding binding;

      LinerGradeClick(CurriculumCenterFragmentViewBinding binding,
          CurriculumCenterFragment target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = target;
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onViewClicked(view);
        $jacocoInit[1] = true;
      }

      private static transient boolean[] $jacocoData;

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoProbes = $jacocoData;
        if (($jacocoProbes == null)) {
          $jacocoData = $jacocoProbes = Offline.getProbes(4104487810499799087L, "com/zennofen/wk/fragment/CurriculumCenterFragment_ViewBinding$2", 2);
        }
        return $jacocoProbes;
      }
    }

    /**
     * Attached to liner_subject, with the same forwarding and debouncing as the quarter row.
     */
    private static class LinerSubjectClick extends DebouncingOnClickListener {
      final CurriculumCenterFragment target;

      final CurriculumCenterFragmentViewBinding binding;

      LinerSubjectClick(CurriculumCenterFragmentViewBinding binding,
          CurriculumCenterFragment target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = target;
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onViewClicked(view);
        $jacocoInit[1] = true;
      }

      private static transient boolean[] $jacocoData;

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoProbes = $jacocoData;
        if (($jacocoProbes == null)) {
          $jacocoData = $jacocoProbes = Offline.getProbes(-7152157922457216724L, "com/zennofen/wk/fragment/CurriculumCenterFragment_ViewBinding$3", 2);
        }
        return $jacocoProbes;
      }
    }

    /**
     * Attached to liner_class, with the same forwarding and debouncing.
     */
    private static class LinerClassClick extends DebouncingOnClickListener {
      final CurriculumCenterFragment target;

      final CurriculumCenterFragmentViewBinding binding;

      LinerClassClick(CurriculumCenterFragmentViewBinding binding,
          CurriculumCenterFragment target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = target;
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onViewClicked(view);
        $jacocoInit[1] = true;
      }

      private static transient boolean[] $jacocoData;

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoProbes = $jacocoData;
        if (($jacocoProbes == null)) {
          $jacocoData = $jacocoProbes = Offline.getProbes(-6227553275806281276L, "com/zennofen/wk/fragment/CurriculumCenterFragment_ViewBinding$4", 2);
        }
        return $jacocoProbes;
      }
    }

    /**
     * Attached to the campus RelativeLayout, with the same forwarding and debouncing.
     */
    private static class LinerCampusClick extends DebouncingOnClickListener {
      final CurriculumCenterFragment target;

      final CurriculumCenterFragmentViewBinding binding;

      LinerCampusClick(CurriculumCenterFragmentViewBinding binding,
          CurriculumCenterFragment target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = target;
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onViewClicked(view);
        $jacocoInit[1] = true;
      }

      private static transient boolean[] $jacocoData;

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoProbes = $jacocoData;
        if (($jacocoProbes == null)) {
          $jacocoData = $jacocoProbes = Offline.getProbes(2165629415003908637L, "com/zennofen/wk/fragment/CurriculumCenterFragment_ViewBinding$5", 2);
        }
        return $jacocoProbes;
      }
    }
}
