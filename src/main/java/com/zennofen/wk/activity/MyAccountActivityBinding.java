/*
 * Assigns the balance and integral TextViews of a MyAccountActivity from its layout and nulls them
 * on unbind. Both lookups are required and typed, and no click handling is wired here.
 */
package com.zennofen.wk.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyAccountActivityBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  public MyAccountActivityBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] =  true;
    target.balance = finder.findRequiredViewAsType(source, R.id.my_balance, "field 'balance'", TextView.class);
    probes[1] =  true;
    target.intergral = finder.findRequiredViewAsType(source, R.id.my_integral, "field 'intergral'", TextView.class);
    probes[2] =  true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[3] =  true;
    // Throws on a repeated unbind because the first one leaves target null.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[4] =  true;
      throw illegalStateException;
    }
    target.balance = null;
    target.intergral = null;
    this.target = null;
    probes[5] =  true;
  }

  private static transient boolean[] $jacocoData;

  // Lazily fetches this class's coverage probes.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
      return data;
    }
    // Six flags, indices 0 through 5.
    boolean[] probes = Offline.getProbes(-6322985755179013343L, "com/zennofen/wk/activity/MyAccountActivity_ViewBinding", 6);
    $jacocoData = probes;
    return probes;
  }
}
