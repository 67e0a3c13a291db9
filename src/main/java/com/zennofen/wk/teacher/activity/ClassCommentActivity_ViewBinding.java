/*
 * Wires ClassCommentActivity's tab strip, back icon and pager into its fields from the layout, and
 * unbind() later clears those fields and the target reference.
 */
package com.zennofen.wk.teacher.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

public class ClassCommentActivity_ViewBinding<T extends ClassCommentActivity> implements Unbinder {
  protected T target;

  public ClassCommentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.class_comment_tabs, "field 'tabLayout'", TabLayout.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.class_comment_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.back = null;
    target.mViewPager = null;

    this.target = null;
  }
}
