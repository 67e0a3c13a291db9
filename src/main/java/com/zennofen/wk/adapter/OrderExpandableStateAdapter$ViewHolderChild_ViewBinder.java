/*
 * Binds the views of an OrderExpandableStateAdapter.ViewHolderChild for ButterKnife. bind casts
 * the target to that holder type and passes it to createUnbinder, which wraps the target, finder
 * and source in an ExpandableChildViewHolderBinding and returns it as the Unbinder.
 */
package com.zennofen.wk.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderExpandableStateAdapter$ViewHolderChild_ViewBinder implements ViewBinder {

public OrderExpandableStateAdapter$ViewHolderChild_ViewBinder() {
}


@Override
public Unbinder bind(final Finder finder, final Object target, final Object source) {

    Unbinder unbinder = createUnbinder(finder, (OrderExpandableStateAdapter.ViewHolderChild) target, source);
    return unbinder;
}


public Unbinder createUnbinder ( final Finder finder, final 

OrderExpandableStateAdapter.ViewHolderChild target, final Object source) {

    ExpandableChildViewHolderBinding unbinder = new ExpandableChildViewHolderBinding<>(target, finder, source);

    return unbinder;
}
}
