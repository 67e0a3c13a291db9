/*
 * Lets ButterKnife's ViewBinder interface bind GradeCurriculumDialogFragment by returning a new
 * GradeCurriculumDialogBinding built from the fragment, finder and source.
 */
package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GradeCurriculumDialogFragment_ViewBinder implements ViewBinder {

  public GradeCurriculumDialogFragment_ViewBinder() {
  }

  @Override // butterknife.internal.ViewBinder
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast requires target to be a GradeCurriculumDialogFragment.
    return bindFragment(finder, (GradeCurriculumDialogFragment) target, source);
  }

  public Unbinder bindFragment(Finder finder, GradeCurriculumDialogFragment gradeCurriculumDialogFragment, Object source) {
    return new GradeCurriculumDialogBinding<>(gradeCurriculumDialogFragment, finder, source);
  }
}
