/*
 * Wires the views of the cart list screen into CartListActivity and later releases them. The
 * constructor looks up 18 required views through the ButterKnife Finder and writes each into a
 * field of the activity. For six of them it also installs a debounced listener that routes clicks
 * to onViewClicked and keeps the view in a private field. unbind must run at most once: it nulls
 * the activity's view fields, detaches the six listeners and drops the target. JaCoCo probes track
 * progress through both methods.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * The type parameter lets this binding fill CartListActivity or any subclass of it. The fields it
 * writes must be visible from this package.
 */
public class CartListViewBinding<T extends CartListActivity> implements Unbinder {
   private static transient boolean[] $jacocoData;
   protected T target;
   /**
    * These six fields hold only the clickable views. unbind needs them to remove listeners after
    * the activity's own fields are already null.
    */
   private View ivBackView;
   private View tvRightView;
   private View tvSettlementView;
   private View tvDeleteView;
   private View ivCheckDelAllView;
   private View ivCheckAllView;

   /**
    * Every lookup is required. If an id is not found in source, Finder throws with the description
    * string naming the field, so binding stops at the first missing view.
    */
   public CartListViewBinding(T target, Finder finder, Object source) {
      boolean[] $jacocoInit = $jacocoInit();
      this.target = target;
      // Probe slots are set in step with the statements: 0 to 30 here and 31 to 39 in unbind,
      // which fills the 40 slots requested in $jacocoInit.
      $jacocoInit[0] = true;
      // Clickable views are first found as a plain View, so the same object can be cast into the
      // activity field and also given a listener.
      View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
      $jacocoInit[1] = true;
      target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
      this.ivBackView = view;
      $jacocoInit[2] = true;
      // The listener holds the activity, so the view keeps the activity reachable until unbind
      // removes the listener.
      view.setOnClickListener(new CartListViewBinding$IvBackListener(this, target));
      $jacocoInit[3] = true;
      // Views without click handling use findRequiredViewAsType, which looks up and casts in one
      // call. A view of another type fails inside Finder.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      $jacocoInit[4] = true;
      // The local view is reused for each clickable view, so its previous value must be copied to
      // its field before this reassignment.
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
      $jacocoInit[5] = true;
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
      this.tvRightView = view;
      $jacocoInit[6] = true;
      view.setOnClickListener(new CartListViewBinding$TvRightListener(this, target));
      $jacocoInit[7] = true;
      target.searchView = finder.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
      $jacocoInit[8] = true;
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      $jacocoInit[9] = true;
      target.mainLayout = finder.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", FrameLayout.class);
      $jacocoInit[10] = true;
      target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
      $jacocoInit[11] = true;
      target.tvCheckAll = finder.findRequiredViewAsType(source, R.id.tvCheckAll, "field 'tvCheckAll'", TextView.class);
      $jacocoInit[12] = true;
      target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
      $jacocoInit[13] = true;
      target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
      $jacocoInit[14] = true;
      target.tvAllmoney = finder.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllmoney'", TextView.class);
      $jacocoInit[15] = true;
      view = finder.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
      $jacocoInit[16] = true;
      target.tvSettlement = finder.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
      this.tvSettlementView = view;
      $jacocoInit[17] = true;
      view.setOnClickListener(new CartListViewBinding$TvSettlementListener(this, target));
      $jacocoInit[18] = true;
      view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
      $jacocoInit[19] = true;
      target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
      this.tvDeleteView = view;
      $jacocoInit[20] = true;
      view.setOnClickListener(new CartListViewBinding$TvDeleteListener(this, target));
      $jacocoInit[21] = true;
      view = finder.findRequiredView(source, R.id.ivCheckDelAll, "field 'ivCheckDelAll' and method 'onViewClicked'");
      $jacocoInit[22] = true;
      target.ivCheckDelAll = finder.castView(view, R.id.ivCheckDelAll, "field 'ivCheckDelAll'", ImageView.class);
      this.ivCheckDelAllView = view;
      $jacocoInit[23] = true;
      view.setOnClickListener(new CartListViewBinding$IvCheckDelAllListener(this, target));
      $jacocoInit[24] = true;
      view = finder.findRequiredView(source, R.id.ivCheckAll, "field 'ivCheckAll' and method 'onViewClicked'");
      $jacocoInit[25] = true;
      target.ivCheckAll = finder.castView(view, R.id.ivCheckAll, "field 'ivCheckAll'", ImageView.class);
      this.ivCheckAllView = view;
      $jacocoInit[26] = true;
      view.setOnClickListener(new CartListViewBinding$IvCheckAllListener(this, target));
      $jacocoInit[27] = true;
      // The last three lookups only fill activity fields and keep no private copy, since they have
      // no listener to detach.
      target.relDelete = finder.findRequiredViewAsType(source, R.id.rel_delete, "field 'relDelete'", RelativeLayout.class);
      $jacocoInit[28] = true;
      target.relSettlement = finder.findRequiredViewAsType(source, R.id.rel_settlement, "field 'relSettlement'", RelativeLayout.class);
      $jacocoInit[29] = true;
      target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
      $jacocoInit[30] = true;
   }

   @Override
   public void unbind() {
      boolean[] $jacocoInit = $jacocoInit();
      // The local copy is checked before any field is touched.
      T target = this.target;
      $jacocoInit[31] = true;
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) {
         IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
         $jacocoInit[32] = true;
         throw exception;
      } else {
         // All 18 activity fields set in the constructor are nulled here, which drops the
         // activity's references to the views.
         target.ivBack = null;
         target.tvTitle = null;
         target.tvRight = null;
         target.searchView = null;
         target.refreshLayout = null;
         target.mainLayout = null;
         target.expandableListView = null;
         target.tvCheckAll = null;
         target.emptyView = null;
         target.tv = null;
         target.tvAllmoney = null;
         target.tvSettlement = null;
         target.tvDelete = null;
         target.ivCheckDelAll = null;
         target.ivCheckAll = null;
         target.relDelete = null;
         target.relSettlement = null;
         target.fl = null;
         $jacocoInit[33] = true;
         // Removing each listener drops the reference from the view to the listener, and through
         // it to the activity and this binding.
         this.ivBackView.setOnClickListener(null);
         this.ivBackView = null;
         $jacocoInit[34] = true;
         this.tvRightView.setOnClickListener(null);
         this.tvRightView = null;
         $jacocoInit[35] = true;
         this.tvSettlementView.setOnClickListener(null);
         this.tvSettlementView = null;
         $jacocoInit[36] = true;
         this.tvDeleteView.setOnClickListener(null);
         this.tvDeleteView = null;
         $jacocoInit[37] = true;
         this.ivCheckDelAllView.setOnClickListener(null);
         this.ivCheckDelAllView = null;
         $jacocoInit[38] = true;
         this.ivCheckAllView.setOnClickListener(null);
         this.ivCheckAllView = null;
         // Nulling target last marks the binding as released, so any later unbind throws.
         this.target = null;
         $jacocoInit[39] = true;
      }
   }

   /**
    * Lazily fetches the 40-slot probe array and caches it in the static field shared by every
    * instance.
    */
   private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = CartListViewBinding.$jacocoData;
      if (CartListViewBinding.$jacocoData == null) {
         $jacocoData = CartListViewBinding.$jacocoData = Offline.getProbes(3639495685431237924L, "com/zennofen/wk/activity/CartListActivity_ViewBinding", 40);
      }

      return $jacocoData;
   }
}
