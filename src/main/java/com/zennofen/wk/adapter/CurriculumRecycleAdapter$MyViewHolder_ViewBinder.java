/*
 * Gives the ViewBinder for CurriculumRecycleAdapter.MyViewHolder, casting the untyped target and
 * wrapping it with finder and source in a CurriculumRecycleViewHolderBinding that is returned as
 * the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurriculumRecycleAdapter$MyViewHolder_ViewBinder
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    // The cast throws ClassCastException if target is not a MyViewHolder.
    return bindHolder(finder, (CurriculumRecycleAdapter.MyViewHolder)target, source);
  }
  
  public Unbinder bindHolder(Finder finder, CurriculumRecycleAdapter.MyViewHolder holder, Object source)
  {
    return new CurriculumRecycleViewHolderBinding(holder, finder, source);
  }
  
  public CurriculumRecycleAdapter$MyViewHolder_ViewBinder()
  {
  }
}
