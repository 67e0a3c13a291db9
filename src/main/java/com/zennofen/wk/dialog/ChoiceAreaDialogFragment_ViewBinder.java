/*
 * Returns a ChoiceAreaDialogBinding built from the target fragment, finder and source, which
 * serves as the Unbinder.
 */
package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceAreaDialogFragment_ViewBinder implements ViewBinder<ChoiceAreaDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, ChoiceAreaDialogFragment target, Object source) {
    return new ChoiceAreaDialogBinding<>(target, finder, source);
  }
}
