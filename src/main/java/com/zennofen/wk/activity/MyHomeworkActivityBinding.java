/*
 * Binds the tab layout, view pager and back image of a MyHomeworkActivity to fields and nulls them
 * on unbind. The back image is only assigned to a field; no listener is attached to it in this
 * class.
 */
package com.zennofen.wk.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyHomeworkActivityBinding<T extends MyHomeworkActivity> implements Unbinder {
  protected T target;

  public MyHomeworkActivityBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.homework_tabs, "field 'tabLayout'", TabLayout.class);
    probes[1] = true;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.homework_pager, "field 'mViewPager'", ViewPager.class);
    probes[2] = true;
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    probes[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[4] = true;
    // Throws if unbind has already run, because target is nulled at its end.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[5] = true;
      throw illegalStateException;
    }
    target.tabLayout = null;
    target.mViewPager = null;
    target.back = null;
    this.target = null;
    probes[6] = true;
  }

  private static transient boolean[] $jacocoData;

  // Lazily fetches this class's coverage probes.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
      return data;
    }
    // Seven flags, indices 0 through 6.
    boolean[] probes = Offline.getProbes(-1770214679430442003L, "com/zennofen/wk/activity/MyHomeworkActivity_ViewBinding", 7);
    $jacocoData = probes;
    return probes;
  }
}
