/*
 * Binds nine views of the order-detail screen into a MyOrderDetailActivity (or a subclass) and
 * sends taps on the commit-order text view to the activity's onClick. The constructor fills the
 * fields through a Butter Knife Finder, and unbind clears them, detaches the single listener and
 * drops target. A second unbind throws. JaCoCo probes mark which steps ran: 16 slots for this
 * class and 2 for the listener.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOrderDetailActivityBinding<T extends MyOrderDetailActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Only the commit-order view gets a listener, so it is the only view cached here for
     * detaching.
     */
    private View commitOrderView;

    /**
     * A missing or wrongly typed ID throws while binding, leaving the earlier fields already set
     * on the target.
     */
    public MyOrderDetailActivityBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.name = finder.findRequiredViewAsType(source, R.id.order_detail_name, "field 'name'", TextView.class);
        probes[1] = true;
        target.phone = finder.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'phone'", TextView.class);
        probes[2] = true;
        target.address = finder.findRequiredViewAsType(source, R.id.order_detail_address, "field 'address'", TextView.class);
        probes[3] = true;
        target.mListView = finder.findRequiredViewAsType(source, R.id.order_detail_listview, "field 'mListView'", ListView.class);
        probes[4] = true;
        // A TextView serves as the commit button; its quoted field and method text only appears in
        // the error message if the ID is missing.
        View view = finder.findRequiredView(source, R.id.order_detail_commit_order, "field 'commitOrder' and method 'onClick'");
        probes[5] = true;
        target.commitOrder = finder.castView(view, R.id.order_detail_commit_order, "field 'commitOrder'", TextView.class);
        this.commitOrderView = view;
        probes[6] = true;
        view.setOnClickListener(new OrderDetailCommitOrderClick(this, target));
        probes[7] = true;
        target.disPriceText = finder.findRequiredViewAsType(source, R.id.order_detail_disprice, "field 'disPriceText'", TextView.class);
        probes[8] = true;
        target.actualPriceText = finder.findRequiredViewAsType(source, R.id.order_detail_actual_price, "field 'actualPriceText'", TextView.class);
        probes[9] = true;
        target.price = finder.findRequiredViewAsType(source, R.id.order_detail_need_pay, "field 'price'", TextView.class);
        probes[10] = true;
        target.bottom = finder.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
        probes[11] = true;
    }

    /**
     * Clears the nine fields, then the listener, then target; probes 12 to 15 cover this, with 13
     * set only when it throws.
     */
    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[12] = true;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[13] = true;
            throw illegalStateException;
        }
        t.name = null;
        t.phone = null;
        t.address = null;
        t.mListView = null;
        t.commitOrder = null;
        t.disPriceText = null;
        t.actualPriceText = null;
        t.price = null;
        t.bottom = null;
        probes[14] = true;
        // Removing the listener stops the view from keeping the activity reachable.
        this.commitOrderView.setOnClickListener(null);
        this.commitOrderView = null;
        this.target = null;
        probes[15] = true;
    }

    /**
     * Lazily fetches and caches a 16-slot probe array from JaCoCo's Offline runtime: slots 0 to 11
     * for the constructor, 12 to 15 for unbind.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(1289360193831038237L, "com/zennofen/wk/activity/MyOrderDetailActivity_ViewBinding", 16);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Debounced handler: a second tap arriving before Butter Knife re-enables clicks is dropped,
     * so onClick is not called twice.
     */
    private static class OrderDetailCommitOrderClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final MyOrderDetailActivityBinding binding;
        final MyOrderDetailActivity activity;

        OrderDetailCommitOrderClick(MyOrderDetailActivityBinding binding, MyOrderDetailActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        /**
         * Passes the tapped view on, letting onClick tell it apart from any other views the
         * activity handles.
         */
        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onClick(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(5001458055406176449L, "com/zennofen/wk/activity/MyOrderDetailActivity_ViewBinding$1", 2);
            $jacocoData = probes;
            return probes;
        }
    }
}
