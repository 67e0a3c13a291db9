/*
 * Binds a ClassCommentFragment's expandable comment list, refresh layout and main frame from
 * source into its fields. unbind nulls all three fields and drops the target reference, and a
 * second call throws because the target is already gone.
 */
package com.zennofen.wk.teacher.fragment;

import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

@SuppressWarnings("ALL")
public class ClassCommentFragmentUnbinder<T extends ClassCommentFragment> implements Unbinder {
  protected T target;

  public ClassCommentFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.commentListView = finder.findRequiredViewAsType(source, R.id.fragment_class_comment_expand_listview, "field 'commentListView'", ExpandableListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    // The frame comes from the main_frame id, so source must hold that id as well as the list and
    // refresh ids, or the constructor fails.
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.main_frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentListView = null;
    target.refreshLayout = null;
    target.frameLayout = null;

    this.target = null;
  }
}
