/*
 * Looks up the views of a BindInfoActivity layout through a ButterKnife Finder and stores them in
 * the activity's fields. It also attaches four debounced click listeners that all call the
 * activity's onViewClicked(View). The constructor does all of the binding in one pass. unbind
 * reverses it by nulling the activity's fields and detaching those listeners, and it may succeed
 * only once per instance.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

public class BindInfoActivityBinding<T extends BindInfoActivity> implements Unbinder {
  /**
   * Bound activity. unbind sets it to null last, so a second unbind call throws
   * IllegalStateException.
   */
  protected T target;

  /**
   * The four views that received listeners are also held here, so unbind can detach them after the
   * target's typed fields are nulled.
   */
  private View leftImgView;

  private View linerGradeView;

  private View linerCampusView;

  private View btnSubmitView;

  public BindInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The description string names the
    // field and method in that error, and castView uses its own string for a wrong type.
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new LeftImgClickListener(this, target));
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtUserName = finder.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", EditText.class);
    target.tvGrade = finder.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    view = finder.findRequiredView(source, R.id.liner_grade, "field 'linerGrade' and method 'onViewClicked'");
    target.linerGrade = finder.castView(view, R.id.liner_grade, "field 'linerGrade'", LinearLayout.class);
    linerGradeView = view;
    view.setOnClickListener(new LinerGradeClickListener(this, target));
    target.tvCampus = finder.findRequiredViewAsType(source, R.id.tvCampus, "field 'tvCampus'", TextView.class);
    view = finder.findRequiredView(source, R.id.liner_campus, "field 'linerCampus' and method 'onViewClicked'");
    target.linerCampus = finder.castView(view, R.id.liner_campus, "field 'linerCampus'", LinearLayout.class);
    linerCampusView = view;
    view.setOnClickListener(new LinerCampusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftImg = null;
    target.title = null;
    target.edtUserName = null;
    target.tvGrade = null;
    target.linerGrade = null;
    target.tvCampus = null;
    target.linerCampus = null;
    target.btnSubmit = null;

    // Detaching the listeners drops each listener's references to this binding and the activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    linerGradeView.setOnClickListener(null);
    linerGradeView = null;
    linerCampusView.setOnClickListener(null);
    linerCampusView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
