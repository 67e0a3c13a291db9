/*
 * Supplies ButterKnife's binder for MyOrderAdapter.ViewHolder2: bind builds a
 * MyOrderViewHolder2Binding from the target, finder and source and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderAdapter$ViewHolder2_ViewBinder
  implements ViewBinder<MyOrderAdapter.ViewHolder2>
{
  public Unbinder bind(Finder finder, MyOrderAdapter.ViewHolder2 target, Object source)
  {
    MyOrderViewHolder2Binding binding = new MyOrderViewHolder2Binding<>(target, finder, source);
    return binding;
  }
}
