/*
 * Connects a SearchHomeResultActivity to its layout. The back icon and the search EditText are
 * looked up, stored, and given click listeners that both call the activity's onViewClicked. The
 * RecyclerView, SmartRefreshLayout and EmptyView are only found and cast into fields. unbind nulls
 * those fields, detaches the two listeners, clears the target, and throws if run twice.
 */
package com.zennofen.wk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchHomeResultBinder<T extends SearchHomeResultActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View searchClickView;

  public SearchHomeResultBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field is an EditText but is bound for clicks too, so tapping it reaches
    // onViewClicked. Its view is kept in searchClickView for unbind.
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onViewClicked'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'", EditText.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout is looked up under the id refresh, not under an id matching the field
    // name.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.searchView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    // Removing the listeners drops their captured reference to target, so the views no longer keep
    // the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;

    this.target = null;
  }
}
