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
   * Returns a new CommentViewHolderBinding, built from the finder, holder and source object, as
   * the Unbinder.
   */
  public Unbinder bind(Finder paramFinder, CommentAdapter.ViewHolder paramViewHolder, Object paramObject)
  {
    CommentViewHolderBinding localCommentViewHolderBinding = new CommentViewHolderBinding(paramViewHolder, paramFinder, paramObject);
    return localCommentViewHolderBinding;
  }
}
