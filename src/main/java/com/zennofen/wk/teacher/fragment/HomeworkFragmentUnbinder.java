/*
 * Binds a HomeworkFragment's title and content inputs, grid view, date text, publish button and
 * pick text from source. It also attaches debouncing click listeners to the publish and pick
 * views, and both listeners forward to the fragment's onClick. Those two views are kept in fields
 * because unbind must remove their listeners as well as null the fragment's fields.
 */
package com.zennofen.wk.teacher.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

@SuppressWarnings("ALL")
public class HomeworkFragmentUnbinder<T extends HomeworkFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can later detach the listener set on this view.
   */
  private View publishView;

  private View pickView;

  public HomeworkFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.homework_title, "field 'title'", EditText.class);
    target.content = finder.findRequiredViewAsType(source, R.id.homework_content, "field 'content'", EditText.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.homework_gridview, "field 'gridView'", GridView.class);
    // The view is fetched as a plain View first, so one instance serves both the typed field and
    // the listener.
    view = finder.findRequiredView(source, R.id.homework_publish, "field 'publish' and method 'onClick'");
    target.publish = finder.castView(view, R.id.homework_publish, "field 'publish'", Button.class);
    publishView = view;
    publishView.setOnClickListener(new PublishClickListener(target));
    target.date = finder.findRequiredViewAsType(source, R.id.homework_date, "field 'date'", TextView.class);
    view = finder.findRequiredView(source, R.id.homework_pick, "field 'pick' and method 'onClick'");
    target.pick = finder.castView(view, R.id.homework_pick, "field 'pick'", TextView.class);
    pickView = view;
    pickView.setOnClickListener(new PickClickListener(target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.content = null;
    target.gridView = null;
    target.publish = null;
    target.date = null;
    target.pick = null;

    // Clearing the listeners drops each view's reference to the fragment through them before the
    // view fields are released.
    publishView.setOnClickListener(null);
    publishView = null;
    pickView.setOnClickListener(null);
    pickView = null;

    this.target = null;
  }
}
