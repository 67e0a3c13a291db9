/*
 * Binds eight views of a MyOrderAdapter.ViewHolder2 row and clears them in unbind. It uses the
 * itemview_my_order_online_notpay ids plus itemview_my_order_notpay_online_pay_delete and
 * itemview_my_order_online_state. Unlike the ViewHolder1 binding, it has no image but two extra
 * TextViews, cancle and payDelete. The constructor must run before the holder's fields are used,
 * and unbind may run once.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOrderViewHolder2Binding<T extends MyOrderAdapter.ViewHolder2> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public MyOrderViewHolder2Binding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each lookup throws if its view is missing or of the wrong type, naming the field; the
        // first failure leaves the later fields unset.
        target.price = finder.findRequiredViewAsType(source, R.id.itemview_my_order_online_notpay_price, "field 'price'", TextView.class);
        $jacocoInit[1] = true;
        target.time = finder.findRequiredViewAsType(source, R.id.itemview_my_order_online_notpay_time, "field 'time'", TextView.class);
        $jacocoInit[2] = true;
        target.share = finder.findRequiredViewAsType(source, R.id.itemview_my_order_online_notpay_share, "field 'share'", ImageView.class);
        $jacocoInit[3] = true;
        // cancle is requested as a TextView while share is an ImageView, so the layout's view
        // types must match these classes.
        target.cancle = finder.findRequiredViewAsType(source, R.id.itemview_my_order_online_notpay_cancle, "field 'cancle'", TextView.class);
        $jacocoInit[4] = true;
        target.payDelete = finder.findRequiredViewAsType(source, R.id.itemview_my_order_notpay_online_pay_delete, "field 'payDelete'", TextView.class);
        $jacocoInit[5] = true;
        target.parentTitleView = finder.findRequiredViewAsType(source, R.id.itemview_my_order_online_notpay_title, "field 'parentTitleView'", LinearLayout.class);
        $jacocoInit[6] = true;
        target.orderNumber = finder.findRequiredViewAsType(source, R.id.itemview_my_order_online_notpay_number, "field 'orderNumber'", TextView.class);
        $jacocoInit[7] = true;
        target.state = finder.findRequiredViewAsType(source, R.id.itemview_my_order_online_state, "field 'state'", TextView.class);
        $jacocoInit[8] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[9] = true;
        // A null target means this binding is already cleared, so another unbind throws.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[10] = true;
            throw illegalStateException;
        }
        // Fields are nulled in the order they were bound, then target, so nothing in the holder
        // points at the row afterwards.
        t.price = null;
        t.time = null;
        t.share = null;
        t.cancle = null;
        t.payDelete = null;
        t.parentTitleView = null;
        t.orderNumber = null;
        t.state = null;
        this.target = null;
        $jacocoInit[11] = true;
    }

    /**
     * The length-12 probe array is fetched once; indices 0 to 11 are set above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(4241564009415807469L, "com/zennofen/wk/adapter/MyOrderAdapter$ViewHolder2_ViewBinding", 12);
            $jacocoData = data;
        }
        return data;
    }
}
