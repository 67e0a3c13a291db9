/*
 * ButterKnife binder for CurriculumDetailAdapter.ViewHolder: bind passes the target, finder and
 * source to CurriculumDetailViewHolderBinding and returns that object as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurriculumDetailAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CurriculumDetailAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, CurriculumDetailAdapter.ViewHolder target, Object source)
  {
    return new CurriculumDetailViewHolderBinding<>(target, finder, source);
  }
}
