/*
 * Adapter that lets ButterKnife bind a ConfirmOrderAdapter.ViewHolder through a generated-style
 * ViewBinder.
 */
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
   * Builds a ConfirmOrderViewHolderBinding from the target holder, the finder and the source, and
   * returns it as the Unbinder.
   */
  public Unbinder bind(Finder finder, ConfirmOrderAdapter.ViewHolder target, Object source)
  {
    return new ConfirmOrderViewHolderBinding(target, finder, source);
  }
}
