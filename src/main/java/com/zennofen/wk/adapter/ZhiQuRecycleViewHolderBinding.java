/*
 * Binds the position and time text views of a ZhiQuRecycleAdapter holder by id and clears them in
 * unbind. unbind throws IllegalStateException if the holder was already released. Six JaCoCo probe
 * slots, indices 0 to 5, mark the constructor lookups and the unbind paths.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ZhiQuRecycleViewHolderBinding<T extends ZhiQuRecycleAdapter.ViewHolder> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  public ZhiQuRecycleViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // The holder field named position holds a TextView found by itemview_zhiqu_position, not an
    // index. The finder throws if the view is missing or of another type.
    target.position = finder.findRequiredViewAsType(source, R.id.itemview_zhiqu_position, "field 'position'", TextView.class);
    $jacocoInit[1] = true;
    target.time = finder.findRequiredViewAsType(source, R.id.itemview_zhiqu_time, "field 'time'", TextView.class);
    $jacocoInit[2] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[3] = true;
    // A null target means unbind already ran.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[4] = true;
      throw illegalStateException;
    }
    target.position = null;
    target.time = null;

    this.target = null;
    $jacocoInit[5] = true;
  }

  /**
   * Creates the six-slot probe array on the first call and returns the cached array on every later
   * call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ZhiQuRecycleViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-7035214727110386021L, "com/zennofen/wk/adapter/ZhiQuRecycleAdapter$ViewHolder_ViewBinding", 6);
      ZhiQuRecycleViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
