/*
 * Uses Butter Knife to bind nine views to a home page fragment's fields: a carousel pager with its
 * dot group and caption, a grid, a list, two refresh layouts, a scroll view and a frame. unbind
 * nulls them all once. There are no click listeners, so nothing else is detached. JaCoCo probe
 * slots record which steps ran.
 */
package com.zennofen.wk.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.DropZoomRefreshLayout;
import com.zennofen.wk.customeview.MySHSwipeRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomePageFragmentViewBinding<T extends HomePageFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
  protected T target;

  public HomePageFragmentViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // Several IDs here differ from their field names, for example pager_carousel goes into
    // viewPager. The quoted text names the field so that a failed lookup points at the Java side.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.pager_carousel, "field 'viewPager'", ViewPager.class);
    $jacocoInit[1] = true;
    target.group = finder.findRequiredViewAsType(source, R.id.carousel_point_group, "field 'group'", LinearLayout.class);
    $jacocoInit[2] = true;
    target.description = finder.findRequiredViewAsType(source, R.id.home_page_pager_description, "field 'description'", TextView.class);
    $jacocoInit[3] = true;
    target.gridView = finder.findRequiredViewAsType(source, R.id.home_page_gridview, "field 'gridView'", GridView.class);
    $jacocoInit[4] = true;
    target.mListView = finder.findRequiredViewAsType(source, R.id.home_page_grid_video, "field 'mListView'", ListView.class);
    $jacocoInit[5] = true;
    // Two separate refresh layouts are bound: refresh as MySHSwipeRefreshLayout and swiperefresh
    // as DropZoomRefreshLayout. The typed lookup fails if the layout declares either one with a
    // different class.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MySHSwipeRefreshLayout.class);
    $jacocoInit[6] = true;
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", DropZoomRefreshLayout.class);
    $jacocoInit[7] = true;
    target.scrollView = finder.findRequiredViewAsType(source, R.id.sharescroll, "field 'scrollView'", NestedScrollView.class);
    $jacocoInit[8] = true;
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.framelayout_group, "field 'frameLayout'", FrameLayout.class);
    $jacocoInit[9] = true;
  }

  /**
   * Callable once. After it runs, target is null and a further call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[10] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[11] = true;
      throw exception;
    }

    target.viewPager = null;
    target.group = null;
    target.description = null;
    target.gridView = null;
    target.mListView = null;
    target.refreshLayout = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.frameLayout = null;

    this.target = null;
    $jacocoInit[12] = true;
  }

  /**
   * Thirteen slots: 0–9 for the constructor, 10 and 12 for a normal unbind, and 11 only when
   * unbind is called twice.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if (($jacocoProbes == null)) {
      $jacocoData = $jacocoProbes = Offline.getProbes(3407859297043449276L, "com/zennofen/wk/fragment/HomePageFragment_ViewBinding", 13);
    }
    return $jacocoProbes;
  }
}
