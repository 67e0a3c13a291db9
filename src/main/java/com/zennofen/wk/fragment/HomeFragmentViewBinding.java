/*
 * Binds a home screen fragment's views to its fields with Butter Knife. The screen has a search
 * row, a banner, an indicator with a pager, and two lists. Only the search row gets a click
 * listener, and it forwards taps to the fragment's onViewClicked through a debouncing listener.
 * unbind clears the fields, removes that listener and drops the fragment reference, and a second
 * call throws. JaCoCo probe slots record which steps ran.
 */
package com.zennofen.wk.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.MyBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeFragmentViewBinding<T extends HomeFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
  protected T target;

  /**
   * Kept separately so unbind can still remove the listener after the fragment's relSearch field
   * is nulled.
   */
  private View relSearchView;

  public HomeFragmentViewBinding(final T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    View view;
    $jacocoInit[0] = true;
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    $jacocoInit[1] = true;
    // searchView is bound as a TextView, not an EditText, so code using this field works with it
    // only through the TextView API.
    target.searchView = finder.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", TextView.class);
    $jacocoInit[2] = true;
    // Two steps: the plain View receives the listener, and castView checks that the fragment field
    // gets a RelativeLayout.
    view = finder.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onViewClicked'");
    $jacocoInit[3] = true;
    target.relSearch = finder.castView(view, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    relSearchView = view;
    $jacocoInit[4] = true;
    // The listener holds the fragment until unbind detaches it.
    view.setOnClickListener(new RelSearchClick(this, target));
    $jacocoInit[5] = true;
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    $jacocoInit[6] = true;
    target.magicIndicatorTitle = finder.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    $jacocoInit[7] = true;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    $jacocoInit[8] = true;
    target.main = finder.findRequiredViewAsType(source, R.id.main, "field 'main'", CoordinatorLayout.class);
    $jacocoInit[9] = true;
    target.recyclerViewType = finder.findRequiredViewAsType(source, R.id.recyclerViewType, "field 'recyclerViewType'", RecyclerView.class);
    $jacocoInit[10] = true;
    target.recyclerViewIntroduce = finder.findRequiredViewAsType(source, R.id.recyclerViewIntroduce, "field 'recyclerViewIntroduce'", RecyclerView.class);
    $jacocoInit[11] = true;
  }

  /**
   * Order matters: the fragment's fields are nulled first, then the listener is removed through
   * relSearchView, then target is cleared so that the guard catches a repeat call.
   */
  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[12] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[13] = true;
      throw exception;
    }

    target.ivSearch = null;
    target.searchView = null;
    target.relSearch = null;
    target.banner = null;
    target.magicIndicatorTitle = null;
    target.viewPager = null;
    target.main = null;
    target.recyclerViewType = null;
    target.recyclerViewIntroduce = null;
    $jacocoInit[14] = true;

    // Without this, the search view would keep the fragment reachable through the listener, and a
    // late tap would reach a fragment whose fields are already null.
    relSearchView.setOnClickListener(null);
    relSearchView = null;

    this.target = null;
    $jacocoInit[15] = true;
  }

  /**
   * Sixteen slots: 0–11 for a full constructor, 12, 14 and 15 for a normal unbind, and 13 only on
   * a repeated unbind.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if (($jacocoProbes == null)) {
      $jacocoData = $jacocoProbes = Offline.getProbes(5641479446987372414L, "com/zennofen/wk/fragment/HomeFragment_ViewBinding", 16);
    }
    return $jacocoProbes;
  }

    /**
     * Its doClick is called only for taps that pass the debounce window, and it hands the clicked
     * view to the fragment.
     */
    private static class RelSearchClick extends DebouncingOnClickListener {
      final HomeFragment target;

      final HomeFragmentViewBinding binding;

      RelSearchClick(HomeFragmentViewBinding binding, HomeFragment target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = target;
        $jacocoInit[0] = true;
      }

      /**
       * Slot 0 of this class's two-slot probe array marks construction and slot 1 marks each
       * forwarded click.
       */
      @Override
      public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onViewClicked(view);
        $jacocoInit[1] = true;
      }

      private static transient boolean[] $jacocoData;

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoProbes = $jacocoData;
        if (($jacocoProbes == null)) {
          $jacocoData = $jacocoProbes = Offline.getProbes(-5607191108376840945L, "com/zennofen/wk/fragment/HomeFragment_ViewBinding$1", 2);
        }
        return $jacocoProbes;
      }
    }
}
