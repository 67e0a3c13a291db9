/*
 * Binds the views of an OrderExpandableStateAdapter.ViewHolderGroup for ButterKnife. bind casts
 * the target to that holder type and passes it to createUnbinder, which wraps the target, finder
 * and source in an ExpandableGroupViewHolderBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderExpandableStateAdapter$ViewHolderGroup_ViewBinder implements ViewBinder {

public OrderExpandableStateAdapter$ViewHolderGroup_ViewBinder() {
}


@Override
public Unbinder bind(final Finder finder, final Object target, final Object source) {

    Unbinder unbinder = createUnbinder(finder, (OrderExpandableStateAdapter.ViewHolderGroup) target, source);
    return unbinder;
}


public Unbinder createUnbinder ( final Finder finder, final 

OrderExpandableStateAdapter.ViewHolderGroup target, final Object source) {

    ExpandableGroupViewHolderBinding unbinder = new ExpandableGroupViewHolderBinding<>(target, finder, source);

    return unbinder;
}
}
