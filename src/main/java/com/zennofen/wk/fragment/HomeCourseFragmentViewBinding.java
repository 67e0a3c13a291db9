/*
 * Uses Butter Knife to bind four views of a scrolling course list with refresh and empty states to
 * a fragment's fields, and unbind clears them again. It has no click handlers, so unbinding is
 * only a matter of nulling fields. JaCoCo probe slots record which steps ran.
 */
package com.zennofen.wk.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeCourseFragmentViewBinding<T extends HomeCourseFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
  protected T target;

  public HomeCourseFragmentViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    $jacocoInit[1] = true;
    // The ID here is refreshLayout, which differs from the refresh ID that the curriculum fragment
    // uses for its refresh layout.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    $jacocoInit[2] = true;
    target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    $jacocoInit[3] = true;
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    $jacocoInit[4] = true;
  }

  /**
   * The null check makes a second call throw instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[5] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[6] = true;
      throw exception;
    }

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.nestedScrollView = null;

    this.target = null;
    $jacocoInit[7] = true;
  }

  /**
   * Eight slots: 0–4 for the constructor, 5 and 7 for a normal unbind, 6 only when unbind is
   * called twice.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if (($jacocoProbes == null)) {
      $jacocoData = $jacocoProbes = Offline.getProbes(-7328883433640747518L, "com/zennofen/wk/fragment/HomeCourseFragment_ViewBinding", 8);
    }
    return $jacocoProbes;
  }
}
