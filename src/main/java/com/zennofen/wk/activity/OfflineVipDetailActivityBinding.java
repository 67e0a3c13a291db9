/*
 * Binds the offline VIP detail screen's views to fields on the target activity: name, grade, unit
 * price, quantity buttons, quantity and total texts, call, share, cart icons, buy button and cart
 * count. Six of them (grade, reduce, add, share, cart, shoppingCart) get debounced click listeners
 * that all call the same target.onClick, so the activity has to branch on the View it is given.
 * The constructor keeps each clickable raw view in a field. unbind uses those fields to detach the
 * listeners after it nulls the activity's fields, and rejects a second call. JaCoCo probes in a
 * lazily fetched static array record each step.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OfflineVipDetailActivityBinding<T extends OfflineVipDetailActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Cleared by unbind; a null value makes any further unbind throw.
     */
    protected T target;
    /**
     * One retained View per clickable control, six in total, each used only by unbind to remove
     * the listener that the constructor attached.
     */
    private View gradeView;
    private View reduceView;
    private View addView;
    private View shareView;
    private View cartView;
    private View shoppingCartView;

    /**
     * Lookups run in a fixed order, and probe indices 0 to 25 mark the progress. If a required
     * view is missing, the constructor throws at that point, and the views after it are never
     * bound.
     */
    public OfflineVipDetailActivityBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // The cast to TextView happens inside the lookup, so a layout that declares another type
        // under this id fails here.
        target.curriculumName = finder.findRequiredViewAsType(source, R.id.offline_vip_detail_curriculum_name, "field 'curriculumName'", TextView.class);
        $jacocoInit[1] = true;
        // Clickable controls are fetched as plain Views first, so the uncast reference can be
        // stored in gradeView for unbind.
        View findRequiredView = finder.findRequiredView(source, R.id.offline_vip_detail_grade, "field 'grade' and method 'onClick'");
        $jacocoInit[2] = true;
        target.grade = finder.castView(findRequiredView, R.id.offline_vip_detail_grade, "field 'grade'", TextView.class);
        this.gradeView = findRequiredView;
        $jacocoInit[3] = true;
        // The debounced listener holds the constructor's final target and forwards the clicked
        // view to target.onClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                // Marks probe 0 of this listener's private 2-entry array when the listener is
                // built.
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onClick(view);
                // Probe 1 is set only when onClick returns without throwing.
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                // Every anonymous listener class fetches its own probe array, keyed by its own
                // class name.
                boolean[] probes = Offline.getProbes(-7927655574731096725L, "com/zennofen/wk/activity/OfflineVipDetailActivity_ViewBinding$1", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[4] = true;
        target.unitPrice = finder.findRequiredViewAsType(source, R.id.offline_vip_detail_unit_price, "field 'unitPrice'", TextView.class);
        $jacocoInit[5] = true;
        // The reduce control is wired the same way as grade and reaches the same onClick, so the
        // activity decides the action by view.
        View findRequiredView2 = finder.findRequiredView(source, R.id.offline_vip_detail_buy_num_reduce, "field 'reduce' and method 'onClick'");
        $jacocoInit[6] = true;
        target.reduce = finder.castView(findRequiredView2, R.id.offline_vip_detail_buy_num_reduce, "field 'reduce'", TextView.class);
        this.reduceView = findRequiredView2;
        $jacocoInit[7] = true;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onClick(view);
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-1532508199901755982L, "com/zennofen/wk/activity/OfflineVipDetailActivity_ViewBinding$2", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[8] = true;
        // The add control is wired identically and also feeds target.onClick.
        View findRequiredView3 = finder.findRequiredView(source, R.id.offline_vip_detail_buy_num_add, "field 'add' and method 'onClick'");
        $jacocoInit[9] = true;
        target.add = finder.castView(findRequiredView3, R.id.offline_vip_detail_buy_num_add, "field 'add'", TextView.class);
        this.addView = findRequiredView3;
        $jacocoInit[10] = true;
        // This is the third listener class, with its own lazily fetched 2-entry probe array.
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onClick(view);
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-7127825902739131999L, "com/zennofen/wk/activity/OfflineVipDetailActivity_ViewBinding$3", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[11] = true;
        // The buyNum, totalPrice and call fields are bound without listeners, so clicks on them
        // are not routed through this binding.
        target.buyNum = finder.findRequiredViewAsType(source, R.id.offline_vip_detail_buy_num, "field 'buyNum'", TextView.class);
        $jacocoInit[12] = true;
        target.totalPrice = finder.findRequiredViewAsType(source, R.id.offline_vip_detail_total_price, "field 'totalPrice'", TextView.class);
        $jacocoInit[13] = true;
        target.call = finder.findRequiredViewAsType(source, R.id.offline_vip_detail_call, "field 'call'", ImageView.class);
        $jacocoInit[14] = true;
        // The share icon is fetched as a View, cast to ImageView, kept in shareView and given a
        // listener.
        View findRequiredView4 = finder.findRequiredView(source, R.id.offline_vip_detail_share, "field 'share' and method 'onClick'");
        $jacocoInit[15] = true;
        target.share = finder.castView(findRequiredView4, R.id.offline_vip_detail_share, "field 'share'", ImageView.class);
        this.shareView = findRequiredView4;
        $jacocoInit[16] = true;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onClick(view);
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(6903947554633736137L, "com/zennofen/wk/activity/OfflineVipDetailActivity_ViewBinding$4", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[17] = true;
        // The cart icon follows the same pattern, and its listener also calls target.onClick.
        View findRequiredView5 = finder.findRequiredView(source, R.id.offline_vip_detail_cart, "field 'cart' and method 'onClick'");
        $jacocoInit[18] = true;
        target.cart = finder.castView(findRequiredView5, R.id.offline_vip_detail_cart, "field 'cart'", ImageView.class);
        this.cartView = findRequiredView5;
        $jacocoInit[19] = true;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onClick(view);
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(7998773659689548314L, "com/zennofen/wk/activity/OfflineVipDetailActivity_ViewBinding$5", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[20] = true;
        // buy is bound only as a field; no listener is attached to it here, unlike the buy button
        // on the course detail screen.
        target.buy = finder.findRequiredViewAsType(source, R.id.offline_vip_detail_buy, "field 'buy'", TextView.class);
        $jacocoInit[21] = true;
        // shoppingCart is the sixth and last control that gets a listener; its raw view goes into
        // shoppingCartView.
        View findRequiredView6 = finder.findRequiredView(source, R.id.offline_vip_detail_shopping_cart, "field 'shoppingCart' and method 'onClick'");
        $jacocoInit[22] = true;
        target.shoppingCart = finder.castView(findRequiredView6, R.id.offline_vip_detail_shopping_cart, "field 'shoppingCart'", TextView.class);
        this.shoppingCartView = findRequiredView6;
        $jacocoInit[23] = true;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onClick(view);
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-1927409452073601570L, "com/zennofen/wk/activity/OfflineVipDetailActivity_ViewBinding$6", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[24] = true;
        // cartNum is the last lookup, and probe 25 marks that the constructor finished.
        target.cartNum = finder.findRequiredViewAsType(source, R.id.offline_vip_detail_cart_num, "field 'cartNum'", TextView.class);
        $jacocoInit[25] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[26] = true;
        // A second unbind throws IllegalStateException, and probe 27 records that path.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[27] = true;
            throw illegalStateException;
        }
        // Fields are nulled in the same order they were bound. The listeners are still attached
        // during this step and are removed right after it.
        t.curriculumName = null;
        t.grade = null;
        t.unitPrice = null;
        t.reduce = null;
        t.add = null;
        t.buyNum = null;
        t.totalPrice = null;
        t.call = null;
        t.share = null;
        t.cart = null;
        t.buy = null;
        t.shoppingCart = null;
        t.cartNum = null;
        $jacocoInit[28] = true;
        // Each retained view has its listener detached and then its reference dropped, with probes
        // 29 to 33 marking the steps between pairs. A late click therefore cannot call onClick on
        // an activity whose fields are null.
        this.gradeView.setOnClickListener(null);
        this.gradeView = null;
        $jacocoInit[29] = true;
        this.reduceView.setOnClickListener(null);
        this.reduceView = null;
        $jacocoInit[30] = true;
        this.addView.setOnClickListener(null);
        this.addView = null;
        $jacocoInit[31] = true;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        $jacocoInit[32] = true;
        this.cartView.setOnClickListener(null);
        this.cartView = null;
        $jacocoInit[33] = true;
        this.shoppingCartView.setOnClickListener(null);
        this.shoppingCartView = null;
        // Clearing target last lets the guard at the top reject any repeat call.
        this.target = null;
        $jacocoInit[34] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 35 entries match the probe indices 0 to 34 used by the constructor and unbind.
            probes = Offline.getProbes(4257764813791154522L, "com/zennofen/wk/activity/OfflineVipDetailActivity_ViewBinding", 35);
            $jacocoData = probes;
        }
        return probes;
    }
}
