/*
 * Supplies ButterKnife's binder for MyOrderAdapter.ViewHolder1: bind builds a
 * MyOrderViewHolder1Binding from the target, finder and source and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderAdapter$ViewHolder1_ViewBinder
  implements ViewBinder<MyOrderAdapter.ViewHolder1>
{
  public Unbinder bind(Finder finder, MyOrderAdapter.ViewHolder1 target, Object source)
  {
    MyOrderViewHolder1Binding binding = new MyOrderViewHolder1Binding<>(target, finder, source);
    return binding;
  }
}
