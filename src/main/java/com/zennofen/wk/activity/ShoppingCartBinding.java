/*
 * Binds the shopping cart screen into a ShoppingCartActivity. It fills eleven view fields, from
 * the top bar to the delete controls, and sends clicks on the settlement and delete texts to
 * onClick. The constructor resolves each id through the Finder and stores the typed view in the
 * target. For the two clickable views it also keeps the View and attaches a debouncing listener.
 * unbind runs once: it nulls every field, removes the two listeners and clears target, and a
 * repeat call throws.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RecyclerViewEmptySupport;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShoppingCartBinding<T extends ShoppingCartActivity> implements Unbinder {
  /**
   * Class-wide coverage flags, loaded by $jacocoInit the first time it is called.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Gets 21 flags (indices 0 to 20) from the JaCoCo Offline runtime on the first call and returns
   * the cached array after that.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(8423971056755700026L, "com/zennofen/wk/activity/ShoppingCartActivity_ViewBinding", 21);
      $jacocoData = probes;
    }
    return probes;
  }

  /**
   * The cart activity being bound; it is null once unbind has finished.
   */
  protected T target;

  /**
   * viewSettlement and viewDelete are kept only so that unbind can take their click listeners off.
   */
  private View viewSettlement;

  private View viewDelete;

  /**
   * Any id missing from source, or any view of the wrong type, makes the Finder throw partway
   * through. In that case the fields assigned so far stay set.
   */
  public ShoppingCartBinding(final T target, Finder finder, Object source) {
    boolean[] $jacocoData = $jacocoInit();
    this.target = target;

    $jacocoData[0] = true;
    target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);

    $jacocoData[1] = true;
    // The list is stored as the RecyclerViewEmptySupport subclass, and emptyView is bound a few
    // steps later.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.shopping_cart_listview, "field 'mRecyclerView'", RecyclerViewEmptySupport.class);

    $jacocoData[2] = true;
    // RecyclerViewHeader is the header widget from the bartoszlipinski library.
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);

    $jacocoData[3] = true;
    target.allSelect = finder.findRequiredViewAsType(source, R.id.shopping_cart_all_select, "field 'allSelect'", CheckBox.class);

    $jacocoData[4] = true;
    View view = finder.findRequiredView(source, R.id.shopping_cart_settlement, "field 'settlement' and method 'onClick'");
    $jacocoData[5] = true;
    target.settlement = finder.castView(view, R.id.shopping_cart_settlement, "field 'settlement'", TextView.class);
    viewSettlement = view;
    $jacocoData[6] = true;
    // Settlement and delete share one handler, so target.onClick has to check v's id to tell
    // shopping_cart_settlement from shopping_cart_delete.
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
          probes = Offline.getProbes(292540900526468249L, "com/zennofen/wk/activity/ShoppingCartActivity_ViewBinding$1", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoData[7] = true;
    target.allMoney = finder.findRequiredViewAsType(source, R.id.shopping_cart_allmoney, "field 'allMoney'", TextView.class);

    $jacocoData[8] = true;
    // Bound as a plain View with no type cast, so any kind of view under empty_include is
    // accepted.
    target.emptyView = finder.findRequiredView(source, R.id.empty_include, "field 'emptyView'");
    $jacocoData[9] = true;
    // The ids hopping_cart_settlement_rl and hopping_cart_delete_rl have to exist under exactly
    // these names in R.
    target.settlementRl = finder.findRequiredViewAsType(source, R.id.hopping_cart_settlement_rl, "field 'settlementRl'", RelativeLayout.class);

    $jacocoData[10] = true;
    target.deleteRl = finder.findRequiredViewAsType(source, R.id.hopping_cart_delete_rl, "field 'deleteRl'", RelativeLayout.class);

    $jacocoData[11] = true;
    target.deleteCheck = finder.findRequiredViewAsType(source, R.id.shopping_cart_all_select_delete, "field 'deleteCheck'", CheckBox.class);

    $jacocoData[12] = true;
    view = finder.findRequiredView(source, R.id.shopping_cart_delete, "field 'delete' and method 'onClick'");
    $jacocoData[13] = true;
    target.delete = finder.castView(view, R.id.shopping_cart_delete, "field 'delete'", TextView.class);
    viewDelete = view;
    $jacocoData[14] = true;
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
          probes = Offline.getProbes(-6130510395500097276L, "com/zennofen/wk/activity/ShoppingCartActivity_ViewBinding$2", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    $jacocoData[15] = true;

  }

  @Override
  public void unbind() {
    boolean[] $jacocoData = $jacocoInit();
    T target = this.target;
    $jacocoData[16] = true;
    // A null target means this binding has already been cleared, so the call fails with flag 17
    // set.
    if (target == null) {
      IllegalStateException $jacocoInlineInstruction = new IllegalStateException("Bindings already cleared.");$jacocoData[17] = true;throw $jacocoInlineInstruction;
    }

    // Clears all eleven bound fields so the activity no longer holds any of the cart's views.
    target.topBarLayout = null;
    target.mRecyclerView = null;
    target.header = null;
    target.allSelect = null;
    target.settlement = null;
    target.allMoney = null;
    target.emptyView = null;
    target.settlementRl = null;
    target.deleteRl = null;
    target.deleteCheck = null;
    target.delete = null;

    $jacocoData[18] = true;
    // Removes the listeners, which capture target, and then drops the stored views.
    viewSettlement.setOnClickListener(null);
    viewSettlement = null;
    $jacocoData[19] = true;
    viewDelete.setOnClickListener(null);
    viewDelete = null;

    this.target = null;
    $jacocoData[20] = true;
  }
}
