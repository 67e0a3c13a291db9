/*
 * Connects an AlterTextActivity's fields to views found through a ButterKnife Finder, and sends
 * clicks on the left image and the save text to the activity's onViewClicked. The constructor does
 * every lookup at once. unbind undoes them and may run only once per instance.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

public class AlterTextActivityViewBinding<T extends AlterTextActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.leftImg so that unbind can still detach the listener after it has
   * nulled the activity's own field.
   */
  private View leftImgClickView;

  private View tvSaveClickView;

  public AlterTextActivityViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This is a required lookup: if the id is absent the Finder throws, and the quoted text names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgClickView = view;
    // The listener captures target, so while it is attached the view keeps the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftImg = null;
    target.title = null;
    target.tvSave = null;
    target.etContent = null;
    target.tvTips = null;

    leftImgClickView.setOnClickListener(null);
    leftImgClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;

    // Cleared last, so a second unbind hits the guard above instead of a null view.
    this.target = null;
  }
}
