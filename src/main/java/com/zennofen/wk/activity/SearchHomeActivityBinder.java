/*
 * Connects a SearchHomeActicity to its layout by looking up ten views by id through the Finder and
 * casting them into the activity's fields. Clicks on the back icon, back text, delete text and
 * delete icon all go to the activity's one onViewClicked handler. Those four clicked views are
 * held again in private fields so unbind can detach their listeners after nulling the activity's
 * fields. A binder serves one bind/unbind cycle: unbind clears the target and throws if called
 * again.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHomeActivityBinder<T extends SearchHomeActicity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; that null is the only marker of an
   * already-unbound binder.
   */
  protected T target;

  /**
   * Private copy of the iv_back view, kept so its listener can still be cleared after
   * target.ivBack is set to null.
   */
  private View ivBackView;

  private View tvBackView;

  private View tvDeleteView;

  private View ivDeleteView;

  public SearchHomeActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if iv_back is missing. castView then checks
    // that the view is an ImageView before it lands in the field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All four click views share onViewClicked, so that method has to branch on the clicked view's
    // id. The debouncing wrapper suppresses repeated clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchView = finder.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and get no private copy, since
    // unbind has no listener to remove from them.
    target.tagFlowlayout = finder.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowlayout'", TagFlowLayout.class);
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
    });
    target.relSearch = finder.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.listViewResult = finder.findRequiredViewAsType(source, R.id.listViewResult, "field 'listViewResult'", ListView.class);
    target.lineMain = finder.findRequiredViewAsType(source, R.id.lineMain, "field 'lineMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
      T target = this.target;
      // Calling unbind twice stops here instead of dereferencing the nulled click views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.searchView = null;
      target.tvBack = null;
      target.tagFlowlayout = null;
      target.tvDelete = null;
      target.ivDelete = null;
      target.relSearch = null;
      target.listView = null;
      target.listViewResult = null;
      target.lineMain = null;

      // Each anonymous listener captures target, so clearing the listeners keeps the detached
      // views from holding on to the activity.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      tvBackView.setOnClickListener(null);
      tvBackView = null;
      tvDeleteView.setOnClickListener(null);
      tvDeleteView = null;
      ivDeleteView.setOnClickListener(null);
      ivDeleteView = null;

      this.target = null;
  }
}
