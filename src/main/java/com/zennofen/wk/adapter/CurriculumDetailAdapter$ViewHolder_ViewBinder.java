package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for CurriculumDetailAdapter.ViewHolder. It delegates to
 * CurriculumDetailViewHolderBinding, which becomes the returned Unbinder.
 */
public final class CurriculumDetailAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CurriculumDetailAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder paramFinder, CurriculumDetailAdapter.ViewHolder paramViewHolder, Object paramObject)
  {
    return new CurriculumDetailViewHolderBinding<>(paramViewHolder, paramFinder, paramObject);
  }
}
