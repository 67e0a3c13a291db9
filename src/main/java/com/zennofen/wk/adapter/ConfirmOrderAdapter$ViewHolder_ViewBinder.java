package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderAdapter$ViewHolder_ViewBinder
  implements ViewBinder<ConfirmOrderAdapter.ViewHolder>
{
  public ConfirmOrderAdapter$ViewHolder_ViewBinder()
  {
  }

  /**
   * Returns a new ConfirmOrderViewHolderBinding, built from the finder, holder and source object,
   * as the Unbinder.
   */
  public Unbinder bind(Finder paramFinder, ConfirmOrderAdapter.ViewHolder paramViewHolder, Object paramObject)
  {
    ConfirmOrderViewHolderBinding localConfirmOrderViewHolderBinding = new ConfirmOrderViewHolderBinding(paramViewHolder, paramFinder, paramObject);
    return localConfirmOrderViewHolderBinding;
  }
}
