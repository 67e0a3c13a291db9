/*
 * Fills the search-result activity's view fields and sends clicks on three of them to its onClick
 * method. unbind later undoes all of this. The constructor looks up each view by resource id
 * through the ButterKnife Finder and stores it, cast, in the target's field. For each clickable
 * view it also keeps the plain View, so unbind can detach the listener after the target fields are
 * cleared. A JaCoCo coverage flag is set between steps. unbind may run once per instance, and a
 * second call throws.
 */
package com.zennofen.wk.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SearchResultBinding<T extends SearchResultActivity> implements Unbinder {
  /**
   * Coverage flags shared by all instances of this class. The array is loaded on first use by
   * $jacocoInit, and transient keeps it out of Java serialization.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Fetches the flag array from the JaCoCo Offline runtime on the first call and caches it in the
   * static field. The runtime is given a class id, a class name and a size of 18, so flag indices
   * run from 0 to 17.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-7996643216386397071L, "com/zennofen/wk/activity/SearchResultActivity_ViewBinding", 18);
      $jacocoData = probes;
    }
    return probes;
  }

  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listener; the target's own search field is
   * nulled before that happens.
   */
  private View viewSearch;

  private View viewContent;

  private View viewBack;

  /**
   * The Finder throws if an id is missing from source or the view has the wrong type. The layout
   * therefore needs search_result_click, search_result_content, search_result_listview, refresh
   * and back.
   */
  public SearchResultBinding(final T target, Finder finder, Object source) {
    boolean[] $jacocoData = $jacocoInit();
    this.target = target;

    $jacocoData[0] = true;
    // The description text is only used in the Finder's error message when the lookup or the cast
    // fails.
    View view = finder.findRequiredView(source, R.id.search_result_click, "field 'search' and method 'onClick'");
    $jacocoData[1] = true;
    target.search = finder.castView(view, R.id.search_result_click, "field 'search'", TextView.class);
    viewSearch = view;
    $jacocoData[2] = true;
    // ButterKnife's debouncing listener passes a click on to doClick and ignores repeat clicks
    // that come in quickly after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoData = $jacocoInit();
        // All three listeners call the same target.onClick, so the activity has to tell the
        // clicked view apart by v's id.
        target.onClick(v);
        $jacocoData[1] = true;
      }

      // Each listener class has its own two flags: one for construction and one for a click.
      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(1082162679625315614L, "com/zennofen/wk/activity/SearchResultActivity_ViewBinding$1", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoData[3] = true;
    view = finder.findRequiredView(source, R.id.search_result_content, "field 'content' and method 'onClick'");
    $jacocoData[4] = true;
    target.content = finder.castView(view, R.id.search_result_content, "field 'content'", TextView.class);
    viewContent = view;
    $jacocoData[5] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoData = $jacocoInit();
        target.onClick(v);
        $jacocoData[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-6947188229405792149L, "com/zennofen/wk/activity/SearchResultActivity_ViewBinding$2", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoData[6] = true;
    // No listener is set here, so no View is kept for unbind.
    target.mListView = finder.findRequiredViewAsType(source, R.id.search_result_listview, "field 'mListView'", ListView.class);

    $jacocoData[7] = true;
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);

    $jacocoData[8] = true;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    $jacocoData[9] = true;
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    $jacocoData[10] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoData = $jacocoInit();
        target.onClick(v);
        $jacocoData[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(808820682696823268L, "com/zennofen/wk/activity/SearchResultActivity_ViewBinding$3", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoData[11] = true;

  }

  @Override
  public void unbind() {
    boolean[] $jacocoData = $jacocoInit();
    T target = this.target;
    $jacocoData[12] = true;
    // A null target means unbind has already run. Throwing here stops the code below from calling
    // setOnClickListener on stored views that are now null.
    if (target == null) {
      IllegalStateException $jacocoInlineInstruction = new IllegalStateException("Bindings already cleared.");$jacocoData[13] = true;throw $jacocoInlineInstruction;
    }

    // Clears every bound field so the activity holds no views after unbinding.
    target.search = null;
    target.content = null;
    target.mListView = null;
    target.refreshLayout = null;
    target.back = null;

    $jacocoData[14] = true;
    // Removes each listener before its view is dropped, because the anonymous listeners hold
    // target and would otherwise keep the activity reachable through the views.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    $jacocoData[15] = true;
    viewContent.setOnClickListener(null);
    viewContent = null;
    $jacocoData[16] = true;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
    $jacocoData[17] = true;
  }
}
