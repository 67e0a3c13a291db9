/*
 * Uses Butter Knife to bind a live-listing fragment's list and its refresh layout to the
 * fragment's fields, and nulls both in unbind. A second unbind throws, and JaCoCo probe slots
 * record progress.
 */
package com.zennofen.wk.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LivingPagerFragmentViewBinding<T extends LivingPagerFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
  protected T target;

  public LivingPagerFragmentViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // The living_gridview ID is bound as a ListView, and the typed lookup fails if the layout
    // declares it as another class.
    target.mListView = finder.findRequiredViewAsType(source, R.id.living_gridview, "field 'mListView'", ListView.class);
    $jacocoInit[1] = true;
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    $jacocoInit[2] = true;
  }

  /**
   * After a successful call target is null, so a repeated call throws instead of clearing again.
   */
  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[3] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[4] = true;
      throw exception;
    }

    target.mListView = null;
    target.refreshLayout = null;

    this.target = null;
    $jacocoInit[5] = true;
  }

  /**
   * Six slots: 0–2 for the constructor, 3 and 5 for a normal unbind, and 4 only on a repeated
   * unbind.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if (($jacocoProbes == null)) {
      $jacocoData = $jacocoProbes = Offline.getProbes(-5116205130333707116L, "com/zennofen/wk/fragment/LivingPagerFragment_ViewBinding", 6);
    }
    return $jacocoProbes;
  }
}
