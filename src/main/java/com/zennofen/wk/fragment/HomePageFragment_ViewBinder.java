/*
 * Butter Knife ViewBinder for HomePageFragment. bind casts the target to HomePageFragment, so any
 * other type throws. It returns a new HomePageFragmentViewBinding built from the target, finder
 * and source as the Unbinder.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageFragment_ViewBinder implements ViewBinder {
   public HomePageFragment_ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, Object target, Object source) {
      Unbinder unbinder = this.createUnbinder(finder, (HomePageFragment) target, source);
      return unbinder;
   }

   public Unbinder createUnbinder(Finder finder, HomePageFragment target, Object source) {
      HomePageFragmentViewBinding binding = new HomePageFragmentViewBinding<>(target, finder, source);
      return binding;
   }
}
