/*
 * Butter Knife ViewBinder for ClassExerciseActivity: bind forwards to bindActivity, which builds a
 * ClassExerciseViewBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassExerciseActivity_ViewBinder implements ViewBinder<ClassExerciseActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassExerciseActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, final ClassExerciseActivity target,
      Object source) {
    return new ClassExerciseViewBinding<>(target, finder, source);
  }
}
