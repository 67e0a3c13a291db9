/*
 * Binds three views of the MyOrderFragment layout into the fragment's fields and nulls them again
 * in unbind: the expandable list, the refresh layout and the empty-state view. No listeners are
 * attached, so unbind only clears fields. One construction followed by at most one unbind is the
 * supported order, because a second unbind throws.
 */
package com.zennofen.wk.fragment;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOrderFragmentBinder<T extends MyOrderFragment> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  /**
   * Each lookup throws if the id is missing or the view has another type, leaving the fields
   * assigned before it already set on the target.
   */
  public MyOrderFragmentBinder(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;

    target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    $jacocoInit[1] = true;
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    $jacocoInit[2] = true;
    target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    $jacocoInit[3] = true;
  }

  /**
   * A null target means the bindings were already cleared, and throwing makes a repeated call
   * visible instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[4] = true;
    if (target == null) {
      IllegalStateException cause = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[5] = true;
      throw cause;
    }
    target.expandableListView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    this.target = null;
    $jacocoInit[6] = true;
  }

  /**
   * Seven probe slots: 0 to 3 for the constructor and 4 to 6 for unbind, with slot 5 set only on
   * the repeat-unbind path.
   */
  private static boolean[] $jacocoInit() {
    boolean[] result = $jacocoData;
    if (result != null) return result;
    $jacocoData = result = Offline.getProbes(-331938420142426249L, "com/zennofen/wk/fragment/MyOrderFragment_ViewBinding", 7);
    return result;
  }
}
