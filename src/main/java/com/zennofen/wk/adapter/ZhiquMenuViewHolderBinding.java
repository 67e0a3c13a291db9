/*
 * Stores the menu text view of a ZhiquMenuAdapter holder, found by the zhiqu_menu_text id, and
 * nulls it in unbind together with the holder reference. unbind therefore works once and throws on
 * a second call. Five JaCoCo probe slots record the steps.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ZhiquMenuViewHolderBinding<T extends ZhiquMenuAdapter.ViewHolder> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  public ZhiquMenuViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // An absent id or a view that is not a TextView raises an exception naming field 'menu'.
    target.menu = finder.findRequiredViewAsType(source, R.id.zhiqu_menu_text, "field 'menu'", TextView.class);
    $jacocoInit[1] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[2] = true;
    // Target is null here only after an earlier unbind.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[3] = true;
      throw illegalStateException;
    }
    target.menu = null;

    this.target = null;
    $jacocoInit[4] = true;
  }

  /**
   * Fetches the probe array once through Offline.getProbes and caches it in the static field for
   * all later calls.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ZhiquMenuViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(6131063951099368023L, "com/zennofen/wk/adapter/ZhiquMenuAdapter$ViewHolder_ViewBinding", 5);
      ZhiquMenuViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
