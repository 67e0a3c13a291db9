/*
 * Binds a StudyFragment's tab strip, view pager and empty-login view by id, and releases them
 * afterwards. The constructor looks up all three with required lookups and assigns the fragment
 * fields. unbind nulls the three fields and then target, so only the first call succeeds and later
 * calls throw IllegalStateException. JaCoCo probes record execution.
 */
package com.zennofen.wk.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyLoginView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StudyFragmentViewBinding<T extends StudyFragment> implements Unbinder {
  protected T target;

  /**
   * A layout lacking any of study_tabs, study_pager or empty_login fails here. Probes 0 to 3 mark
   * each completed step.
   */
  public StudyFragmentViewBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;

    probes[0] = true;
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.study_tabs, "field 'tabLayout'", TabLayout.class);
    probes[1] = true;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.study_pager, "field 'mViewPager'", ViewPager.class);
    probes[2] = true;
    target.emptyLoginView = finder.findRequiredViewAsType(source, R.id.empty_login, "field 'emptyLoginView'", EmptyLoginView.class);
    probes[3] = true;
  }

  /**
   * Clears all three fragment view fields; target is nulled last, which turns a repeat call into
   * an exception.
   */
  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[4] = true;
    if (target == null) {
      IllegalStateException t = new IllegalStateException("Bindings already cleared.");
      probes[5] = true;
      throw t;
    }

    target.tabLayout = null;
    target.mViewPager = null;
    target.emptyLoginView = null;
    this.target = null;
    probes[6] = true;
  }
  private static transient boolean[] $jacocoData;

  /**
   * Seven probes cover indices 0 to 6. The array is fetched once and shared across instances.
   */
  private static boolean[] $jacocoInit() {
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(570044945434089330L, "com/zennofen/wk/fragment/StudyFragment_ViewBinding", 7);
    }
    return $jacocoData;
  }
}
