/*
 * Finds the views of a UserInfoActivity layout through a ButterKnife Finder and assigns them to
 * the activity's fields, covering the top bar, avatar, text rows and the sex radio group. Three of
 * these views get debounced click listeners, and all three call the activity's single
 * onClick(View). The activity must tell the views apart by the view it is passed. unbind nulls
 * every assigned field and detaches those three listeners, and it works only once per instance.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoActivityBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Bound activity. unbind nulls it last, and a second unbind call throws IllegalStateException.
   */
  protected T target;

  /**
   * The raw clickable views are kept here, so unbind can still reach them after it nulls the
   * matching typed fields on the target.
   */
  private View avatarView;

  private View addressClickView;

  private View gradeClickView;

  public UserInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);
    // For clickable views the untyped view is fetched first. It is then cast for the field and
    // also kept for listener removal. A missing id or wrong type fails with the given description.
    view = finder.findRequiredView(source, R.id.user_info_avatar, "field 'avatar' and method 'onClick'");
    target.avatar = finder.castView(view, R.id.user_info_avatar, "field 'avatar'", SimpleDraweeView.class);
    avatarView = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_info_address_click, "field 'addressClick' and method 'onClick'");
    target.addressClick = finder.castView(view, R.id.user_info_address_click, "field 'addressClick'", LinearLayout.class);
    addressClickView = view;
    view.setOnClickListener(new AddressClickListener(this, target));
    target.address = finder.findRequiredViewAsType(source, R.id.user_info_address, "field 'address'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.user_info_phone, "field 'phone'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.user_info_name, "field 'name'", TextView.class);
    target.grade = finder.findRequiredViewAsType(source, R.id.user_info_grade, "field 'grade'", TextView.class);
    view = finder.findRequiredView(source, R.id.user_info_grade_click, "field 'gradeClick' and method 'onClick'");
    target.gradeClick = finder.castView(view, R.id.user_info_grade_click, "field 'gradeClick'", RelativeLayout.class);
    gradeClickView = view;
    view.setOnClickListener(new GradeClickListener(this, target));
    // The radio group and its buttons are only looked up; no listener is attached to them here.
    target.sex = finder.findRequiredViewAsType(source, R.id.rg_sex, "field 'sex'", RadioGroup.class);
    target.male = finder.findRequiredViewAsType(source, R.id.user_info_male, "field 'male'", RadioButton.class);
    target.female = finder.findRequiredViewAsType(source, R.id.user_info_female, "field 'female'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBarLayout = null;
    target.avatar = null;
    target.addressClick = null;
    target.address = null;
    target.phone = null;
    target.name = null;
    target.grade = null;
    target.gradeClick = null;
    target.sex = null;
    target.male = null;
    target.female = null;

    // Only the three views given listeners above need detaching; the rest were never given one.
    avatarView.setOnClickListener(null);
    avatarView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    gradeClickView.setOnClickListener(null);
    gradeClickView = null;

    this.target = null;
  }
}
