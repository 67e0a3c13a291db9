/*
 * Binds an AttendanceRecordFragment's expandable list and refresh layout from source into its
 * fields. unbind releases those fields and the held target.
 */
package com.zennofen.wk.teacher.fragment;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

@SuppressWarnings("ALL")
public class AttendanceRecordFragmentUnbinder<T extends AttendanceRecordFragment> implements Unbinder {
  protected T target;

  public AttendanceRecordFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: it fails if source lacks the id or if the view there is not of the
    // given class.
    target.mListView = finder.findRequiredViewAsType(source, R.id.attendance_record_listview, "field 'mListView'", ExpandableListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once, because target is nulled at its end and a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
