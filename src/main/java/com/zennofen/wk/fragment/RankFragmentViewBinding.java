/*
 * Wires a RankFragment's couse_listview list and refresh layout into its fields, and clears them
 * later. The constructor performs both required lookups. unbind nulls the fields and target, so it
 * works once and throws IllegalStateException if repeated. JaCoCo probes mark the statements that
 * ran.
 */
package com.zennofen.wk.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RankFragmentViewBinding<T extends RankFragment> implements Unbinder {
  protected T target;

  /**
   * A missing couse_listview or refresh id in source makes this constructor fail, because both
   * lookups are required.
   */
  public RankFragmentViewBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;

    probes[0] = true;
    target.mListView = finder.findRequiredViewAsType(source, R.id.couse_listview, "field 'mListView'", ListView.class);
    probes[1] = true;
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    probes[2] = true;
  }

  /**
   * Once target has been nulled, any further call reaches the throw.
   */
  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[3] = true;
    if (target == null) {
      IllegalStateException t = new IllegalStateException("Bindings already cleared.");
      probes[4] = true;
      throw t;
    }

    target.mListView = null;
    target.refreshLayout = null;
    this.target = null;
    probes[5] = true;
  }
  private static transient boolean[] $jacocoData;

  /**
   * Lazily obtains and caches a six-entry probe array that matches indices 0 to 5.
   */
  private static boolean[] $jacocoInit() {
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-218721506621063996L, "com/zennofen/wk/fragment/RankFragment_ViewBinding", 6);
    }
    return $jacocoData;
  }
}
