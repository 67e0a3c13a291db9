/*
 * Holds the views that LaunchActivity binds. The constructor looks up the pager and the dot row by
 * id and assigns them to the activity's fields. unbind clears those fields and its own target.
 */
package com.zennofen.wk;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class LaunchActivityBinding<T extends LaunchActivity> implements Unbinder {
  protected T target;

  public LaunchActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.main_pager, "field 'viewPager'", ViewPager.class);
    target.group = finder.findRequiredViewAsType(source, R.id.main_point_group, "field 'group'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.group = null;

    this.target = null;
  }
}
