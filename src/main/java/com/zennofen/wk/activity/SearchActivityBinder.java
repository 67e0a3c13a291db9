/*
 * Connects a SearchActivity to its layout. The constructor looks up each view by id through the
 * Finder, casts it and stores it in the activity's fields. Clicks on the search button, back,
 * clear and clear-history views all go to the activity's single onClick. Those four clicked views
 * are also kept in private fields so unbind can remove their listeners. unbind nulls every field
 * it set and drops the target, so it can run only once per binder.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

public class SearchActivityBinder<T extends SearchActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; unbind treats a null here as a
     * second call and throws.
     */
    protected T target;

    /**
     * Kept as a plain View apart from target.search, so unbind can still clear its listener after
     * the activity's field has been nulled.
     */
    private View searchClickView;

    private View backView;

    private View clearView;

    private View clearHistoryView;

    public SearchActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.hotGridView = finder.findRequiredViewAsType(source, R.id.search_hot_listview, "field 'hotGridView'", GridView.class);
        target.historyListView = finder.findRequiredViewAsType(source, R.id.search_history_listview, "field 'historyListView'", ListView.class);
        // Found as a plain View first so the same object can be cast into the typed field and also
        // receive the listener. The description string is what ButterKnife puts in its exception
        // when the id is missing from source.
        view = finder.findRequiredView(source, R.id.search_click, "field 'search' and method 'onClick'");
        target.search = finder.castView(view, R.id.search_click, "field 'search'", TextView.class);
        searchClickView = view;
        // Each clicked view gets its own debouncing listener, but all four call the same
        // target.onClick, which has to tell them apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click binding use findRequiredViewAsType, which finds and casts in one
        // step and needs no private copy.
        target.searchContent = finder.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClick'");
        target.clear = finder.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.initialView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'initialView'", LinearLayout.class);
        target.resultListview = finder.findRequiredViewAsType(source, R.id.result_listview, "field 'resultListview'", ListView.class);
        view = finder.findRequiredView(source, R.id.search_clear_histoty, "field 'clearHistory' and method 'onClick'");
        target.clearHistory = finder.castView(view, R.id.search_clear_histoty, "field 'clearHistory'", TextView.class);
        clearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here rather than with a NullPointerException on the already-cleared
      // views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.hotGridView = null;
      target.historyListView = null;
      target.search = null;
      target.searchContent = null;
      target.back = null;
      target.clear = null;
      target.initialView = null;
      target.resultListview = null;
      target.clearHistory = null;

      // Listeners are removed as well as references dropped, because each anonymous listener
      // captures target and would keep the activity reachable from its views.
      searchClickView.setOnClickListener(null);
        searchClickView = null;
      backView.setOnClickListener(null);
      backView = null;
      clearView.setOnClickListener(null);
      clearView = null;
      clearHistoryView.setOnClickListener(null);
      clearHistoryView = null;
      this.target = null;
    }
  }
