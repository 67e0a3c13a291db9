/*
 * Adapter that lets ButterKnife bind a CityZoneAdapter.ViewHolder through a generated-style
 * ViewBinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityZoneAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CityZoneAdapter.ViewHolder>
{
  public CityZoneAdapter$ViewHolder_ViewBinder()
  {
  }

  /**
   * Builds a CityZoneViewHolderBinding from the target holder, the finder and the source, and
   * returns it as the Unbinder.
   */
  public Unbinder bind(Finder finder, CityZoneAdapter.ViewHolder target, Object source)
  {
    return new CityZoneViewHolderBinding(target, finder, source);
  }
}
