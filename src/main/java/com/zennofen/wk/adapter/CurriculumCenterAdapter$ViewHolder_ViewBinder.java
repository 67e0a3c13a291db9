/*
 * ButterKnife binder for CurriculumCenterAdapter.ViewHolder: bind passes the target holder, finder
 * and source to CurriculumCenterViewHolderBinding and returns that object as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurriculumCenterAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CurriculumCenterAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, CurriculumCenterAdapter.ViewHolder target, Object source)
  {
    return new CurriculumCenterViewHolderBinding<>(target, finder, source);
  }
}
