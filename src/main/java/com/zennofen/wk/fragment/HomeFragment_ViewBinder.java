/*
 * Butter Knife ViewBinder for HomeFragment. bind casts the target to HomeFragment, so any other
 * type throws. It returns a new HomeFragmentViewBinding built from the target, finder and source
 * as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder {
   public HomeFragment_ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, Object target, Object source) {
      Unbinder unbinder = this.createUnbinder(finder, (HomeFragment) target, source);
      return unbinder;
   }

   public Unbinder createUnbinder(Finder finder, HomeFragment target, Object source) {
      HomeFragmentViewBinding binding = new HomeFragmentViewBinding<>(target, finder, source);
      return binding;
   }
}
