package com.zennofen.wk.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates binding of the fragment to TeacherAttendanceFragment_ViewBinding, whose returned
 * Unbinder releases the views.
 */
@SuppressWarnings("ALL")
public final class TeacherAttendanceFragment_ViewBinder implements ViewBinder<TeacherAttendanceFragment> {
  @Override
  public Unbinder bind(Finder finder, TeacherAttendanceFragment target, Object source) {
    return new TeacherAttendanceFragment_ViewBinding<>(target, finder, source);
  }
}
