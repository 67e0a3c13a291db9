/*
 * Binds a HomeworkRecordFragment's list view and refresh layout from source into its fields.
 * unbind nulls both fields and the held target, and a repeat call throws.
 */
package com.zennofen.wk.teacher.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

@SuppressWarnings("ALL")
public class HomeworkRecordFragmentUnbinder<T extends HomeworkRecordFragment> implements Unbinder {
  protected T target;

  public HomeworkRecordFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // This is a plain ListView, unlike the expandable lists bound by the attendance and comment
    // unbinders.
    target.listView = finder.findRequiredViewAsType(source, R.id.homework_record_listview, "field 'listView'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
