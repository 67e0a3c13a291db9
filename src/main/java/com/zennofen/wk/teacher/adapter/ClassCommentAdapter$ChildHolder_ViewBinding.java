/*
 * Finds four required views of a student row in the given source and stores them in the holder's
 * fields. Unbind later sets those fields and the stored target back to null, and may run only
 * once.
 */
package com.zennofen.wk.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

/**
 * Binds the name, rating icon, comment text and comment button of one student row.
 */
public class ClassCommentAdapter$ChildHolder_ViewBinding<T extends ClassCommentAdapter.ChildHolder> implements Unbinder {
  protected T target;

  public ClassCommentAdapter$ChildHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type, using the
    // quoted field description in the message.
    target.name = finder.findRequiredViewAsType(source, R.id.itemview_child_class_comment_name, "field 'name'", TextView.class);
    target.statusImage = finder.findRequiredViewAsType(source, R.id.itemview_child_class_comment_status_image, "field 'statusImage'", ImageView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.itemview_child_class_comment_content, "field 'content'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.itemview_child_class_comment_comment, "field 'comment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.name = null;
    target.statusImage = null;
    target.content = null;
    target.comment = null;
    // Dropping the target reference lets the holder be collected and marks this binding as used.
    this.target = null;
  }
}
