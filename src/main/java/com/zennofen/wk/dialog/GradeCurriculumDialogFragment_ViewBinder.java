package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GradeCurriculumDialogFragment_ViewBinder implements ViewBinder {

  public GradeCurriculumDialogFragment_ViewBinder() {
  }

  @Override // butterknife.internal.ViewBinder
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Fails with ClassCastException unless the target is a GradeCurriculumDialogFragment.
    Unbinder bindFragment = bindFragment(finder, (GradeCurriculumDialogFragment) target, source);
    return bindFragment;
  }

  public Unbinder bindFragment(Finder finder, GradeCurriculumDialogFragment gradeCurriculumDialogFragment, Object obj) {
    // The returned binding is the Unbinder that callers use to release the bound views.
    Unbinder gradeCurriculumDialogBinding = new GradeCurriculumDialogBinding<>(gradeCurriculumDialogFragment, finder, obj);
    return gradeCurriculumDialogBinding;
  }
}
