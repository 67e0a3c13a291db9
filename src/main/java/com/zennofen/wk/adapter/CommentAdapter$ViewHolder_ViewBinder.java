/*
 * Adapter that lets ButterKnife bind a CommentAdapter.ViewHolder through a generated-style
 * ViewBinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CommentAdapter.ViewHolder>
{
  public CommentAdapter$ViewHolder_ViewBinder()
  {
  }

  /**
   * Builds a CommentViewHolderBinding from the target holder, the finder and the source, and
   * returns it as the Unbinder.
   */
  public Unbinder bind(Finder finder, CommentAdapter.ViewHolder target, Object source)
  {
    return new CommentViewHolderBinding(target, finder, source);
  }
}
