/*
 * Connects an OfflineCourseFragment to the views of its layout and later releases them. The
 * constructor finds the list, the refresh layout, the parent container and three TextView filters
 * by id and stores them in the fragment's fields. It also gives each filter a click listener that
 * forwards to the fragment's onClick. unbind undoes this once: it nulls the fragment fields,
 * detaches the three listeners and drops its own references. JaCoCo probe flags record which
 * statements ran.
 */
package com.zennofen.wk.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OfflineCourseFragmentViewBinding<T extends OfflineCourseFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  protected T target;

  /**
   * The campus, grade and subject views are kept here as well as in the fragment, so unbind can
   * still detach their listeners after the fragment's fields are nulled.
   */
  private View campusView;
  private View gradeView;
  private View subjectView;

  /**
   * source is the object that finder searches for views. Every lookup is a required one, so a
   * layout that lacks any of these ids fails here with an exception instead of leaving a field
   * null. Probe indices 0 to 12 mark progress through the steps.
   */
  public OfflineCourseFragmentViewBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;

    probes[0] = true;
    target.mListView = finder.findRequiredViewAsType(source, R.id.offline_listview, "field 'mListView'", ListView.class);
    probes[1] = true;
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    probes[2] = true;
    // A single lookup serves both the typed field and the click wiring, so the same View is cast,
    // remembered and given a listener.
    View view = finder.findRequiredView(source, R.id.offline_campus, "field 'campus' and method 'onClick'");
    probes[3] = true;
    target.campus = finder.castView(view, R.id.offline_campus, "field 'campus'", TextView.class);
    campusView = view;
    probes[4] = true;
    // Each of the three filters gets its own listener object, but all three call the same
    // target.onClick and pass the clicked View as the argument.
    view.setOnClickListener(new OfflineCampusClick(this, target));
    probes[5] = true;
    target.parent = finder.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    probes[6] = true;
    // The local view is reused for the grade lookup; campusView already holds the earlier
    // reference.
    view = finder.findRequiredView(source, R.id.offline_grade, "field 'grade' and method 'onClick'");
    probes[7] = true;
    target.grade = finder.castView(view, R.id.offline_grade, "field 'grade'", TextView.class);
    gradeView = view;
    probes[8] = true;
    view.setOnClickListener(new OfflineGradeClick(this, target));
    probes[9] = true;
    view = finder.findRequiredView(source, R.id.offline_subject, "field 'subject' and method 'onClick'");
    probes[10] = true;
    target.subject = finder.castView(view, R.id.offline_subject, "field 'subject'", TextView.class);
    subjectView = view;
    probes[11] = true;
    view.setOnClickListener(new OfflineSubjectClick(this, target));
    probes[12] = true;
  }

  /**
   * Releases everything the constructor set. A second call finds target null and throws
   * IllegalStateException, so each binding can be unbound only once.
   */
  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[13] = true;
    if (target == null) {
      IllegalStateException t = new IllegalStateException("Bindings already cleared.");
      probes[14] = true;
      throw t;
    }

    // After these assignments the fragment no longer holds references to the bound views.
    target.mListView = null;
    target.refreshLayout = null;
    target.campus = null;
    target.parent = null;
    target.grade = null;
    target.subject = null;
    probes[15] = true;

    // Removing each listener drops that listener's reference to the fragment. The saved views are
    // used here because the fragment fields were nulled above.
    campusView.setOnClickListener(null);
    campusView = null;
    probes[16] = true;
    gradeView.setOnClickListener(null);
    gradeView = null;
    probes[17] = true;
    subjectView.setOnClickListener(null);
    subjectView = null;
    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
    probes[18] = true;
  }
  /**
   * Coverage probe flags from the JaCoCo offline agent, shared by every instance of this class and
   * fetched lazily.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Fetches the probe array on first use and caches it; the count of 19 matches probe indices 0
   * through 18 used above.
   */
  private static boolean[] $jacocoInit() {
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(6002912284581054379L, "com/zennofen/wk/fragment/OfflineCourseFragment_ViewBinding", 19);
    }
    return $jacocoData;
  }

    /**
     * Forwards clicks on the campus view to the fragment. Butter Knife's DebouncingOnClickListener
     * calls doClick and suppresses rapid repeat clicks.
     */
    private static class OfflineCampusClick extends DebouncingOnClickListener {
      final OfflineCourseFragmentViewBinding binding;
      final OfflineCourseFragment target;

      OfflineCampusClick(OfflineCourseFragmentViewBinding binding,
          OfflineCourseFragment target) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.target = target;
        probes[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] probes = $jacocoInit();
        target.onClick(p0);
        probes[1] = true;
      }
      private static transient boolean[] $jacocoData;

      /**
       * Two probes: index 0 for construction and index 1 for each click.
       */
      private static boolean[] $jacocoInit() {
        if ($jacocoData == null) {
          $jacocoData = Offline.getProbes(1708314526190056281L, "com/zennofen/wk/fragment/OfflineCourseFragment_ViewBinding$1", 2);
        }
        return $jacocoData;
      }
    }

    /**
     * Same forwarding as OfflineCampusClick, for the grade view, with its own probe array.
     */
    private static class OfflineGradeClick extends DebouncingOnClickListener {
      final OfflineCourseFragmentViewBinding binding;
      final OfflineCourseFragment target;

      OfflineGradeClick(OfflineCourseFragmentViewBinding binding,
          OfflineCourseFragment target) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.target = target;
        probes[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] probes = $jacocoInit();
        target.onClick(p0);
        probes[1] = true;
      }
      private static transient boolean[] $jacocoData;

      private static boolean[] $jacocoInit() {
        if ($jacocoData == null) {
          $jacocoData = Offline.getProbes(5310033344181364967L, "com/zennofen/wk/fragment/OfflineCourseFragment_ViewBinding$2", 2);
        }
        return $jacocoData;
      }
    }

    /**
     * Same forwarding as the other two listeners, for the subject view.
     */
    private static class OfflineSubjectClick extends DebouncingOnClickListener {
      final OfflineCourseFragmentViewBinding binding;
      final OfflineCourseFragment target;

      OfflineSubjectClick(OfflineCourseFragmentViewBinding binding,
          OfflineCourseFragment target) {
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.target = target;
        probes[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] probes = $jacocoInit();
        target.onClick(p0);
        probes[1] = true;
      }
      private static transient boolean[] $jacocoData;

      private static boolean[] $jacocoInit() {
        if ($jacocoData == null) {
          $jacocoData = Offline.getProbes(4682979751032403805L, "com/zennofen/wk/fragment/OfflineCourseFragment_ViewBinding$3", 2);
        }
        return $jacocoData;
      }
    }
}
