/*
 * Gives the ViewBinder for CurriculumRecycleAdapter.OfflineViewHolder, casting the untyped target
 * and returning a CurriculumOfflineViewHolderBinding built from it, the finder and the source as
 * the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurriculumRecycleAdapter$OfflineViewHolder_ViewBinder
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    // The cast throws ClassCastException for any target that is not an OfflineViewHolder.
    return bindHolder(finder, (CurriculumRecycleAdapter.OfflineViewHolder)target, source);
  }
  
  public Unbinder bindHolder(Finder finder, CurriculumRecycleAdapter.OfflineViewHolder holder, Object source)
  {
    return new CurriculumOfflineViewHolderBinding(holder, finder, source);
  }
  
  public CurriculumRecycleAdapter$OfflineViewHolder_ViewBinder()
  {
  }
}
