package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TeacherActivity_ViewBinder implements ViewBinder<TeacherActivity> {
  @Override public Unbinder bind(Finder finder, TeacherActivity target, Object source) {
    return new TeacherBinding<>(target, finder, source);
  }
}
