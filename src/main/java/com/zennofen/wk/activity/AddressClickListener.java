/*
 * Forwards each debounced click from the user_info_address_click view to UserInfoActivity.onClick;
 * UserInfoActivityBinding attaches this listener and detaches it in unbind.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
  final UserInfoActivityBinding binding;
  final UserInfoActivity activity;

  AddressClickListener(UserInfoActivityBinding binding, UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
