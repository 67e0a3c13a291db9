/*
 * Gives the ViewBinder for CurriculumRecycleAdapter.OfflineVipViewHolder, casting the untyped
 * target and returning a CurriculumOfflineVipViewHolderBinding built from it, the finder and the
 * source as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurriculumRecycleAdapter$OfflineVipViewHolder_ViewBinder
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    // The cast throws ClassCastException for any target that is not an OfflineVipViewHolder.
    return bindHolder(finder, (CurriculumRecycleAdapter.OfflineVipViewHolder)target, source);
  }
  
  public Unbinder bindHolder(Finder finder, CurriculumRecycleAdapter.OfflineVipViewHolder holder, Object source)
  {
    return new CurriculumOfflineVipViewHolderBinding(holder, finder, source);
  }
  
  public CurriculumRecycleAdapter$OfflineVipViewHolder_ViewBinder()
  {
  }
}
