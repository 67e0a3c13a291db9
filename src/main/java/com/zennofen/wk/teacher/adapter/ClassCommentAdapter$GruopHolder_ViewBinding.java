/*
 * Finds the required heading TextView of a lesson group in the source and stores it in the
 * holder's head field. Unbind clears that field and the stored target, and throws if it is called
 * a second time.
 */
package com.zennofen.wk.teacher.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

/**
 * Binds the heading of one lesson group.
 */
public class ClassCommentAdapter$GruopHolder_ViewBinding<T extends ClassCommentAdapter.GruopHolder> implements Unbinder {
  protected T target;

  public ClassCommentAdapter$GruopHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.head = finder.findRequiredViewAsType(source, R.id.itemview_group_class_comment_head, "field 'head'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.head = null;
    this.target = null;
  }
}
