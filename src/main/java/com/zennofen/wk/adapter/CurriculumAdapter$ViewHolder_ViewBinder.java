/*
 * Butter Knife view binder for the curriculum row holder: bind returns a new
 * CurriculumViewHolderBinding built from the target holder, finder and source as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CurriculumAdapter$ViewHolder_ViewBinder implements ViewBinder<CurriculumAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CurriculumAdapter.ViewHolder target, Object source) {
    return new CurriculumViewHolderBinding<>(target, finder, source);
  }
}
