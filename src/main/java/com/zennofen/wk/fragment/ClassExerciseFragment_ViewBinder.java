/*
 * Butter Knife ViewBinder whose bind method returns a new ClassExerciseFragmentViewBinding built
 * from the given fragment, finder and source as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassExerciseFragment_ViewBinder implements ViewBinder<ClassExerciseFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassExerciseFragment target, Object source) {
    return new ClassExerciseFragmentViewBinding<>(target, finder, source);
  }
}
