/*
 * Binds the eight views of a MyOrderAdapter.ViewHolder1 row on construction and releases them in
 * unbind: a SimpleDraweeView image, two ImageViews (share and delete), a LinearLayout title and
 * four TextViews. Views are looked up by id inside source, which must be the inflated row, and
 * unbind may be called once.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOrderViewHolder1Binding<T extends MyOrderAdapter.ViewHolder1> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public MyOrderViewHolder1Binding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Throws if the id is absent from source or its view is not a SimpleDraweeView; the string
        // names the field in that message.
        target.image = finder.findRequiredViewAsType(source, R.id.itemview_my_order_image, "field 'image'", SimpleDraweeView.class);
        $jacocoInit[1] = true;
        target.price = finder.findRequiredViewAsType(source, R.id.itemview_my_order_price, "field 'price'", TextView.class);
        $jacocoInit[2] = true;
        target.time = finder.findRequiredViewAsType(source, R.id.itemview_my_order_time, "field 'time'", TextView.class);
        $jacocoInit[3] = true;
        target.share = finder.findRequiredViewAsType(source, R.id.itemview_my_order_share, "field 'share'", ImageView.class);
        $jacocoInit[4] = true;
        target.delete = finder.findRequiredViewAsType(source, R.id.itemview_my_order_delete, "field 'delete'", ImageView.class);
        $jacocoInit[5] = true;
        // parentTitleView is the only container here, so its id must point at a LinearLayout.
        target.parentTitleView = finder.findRequiredViewAsType(source, R.id.itemview_my_order_title, "field 'parentTitleView'", LinearLayout.class);
        $jacocoInit[6] = true;
        target.state = finder.findRequiredViewAsType(source, R.id.itemview_my_order_state, "field 'state'", TextView.class);
        $jacocoInit[7] = true;
        target.orderNumber = finder.findRequiredViewAsType(source, R.id.itemview_my_order_number, "field 'orderNumber'", TextView.class);
        $jacocoInit[8] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[9] = true;
        // A null target shows that unbind already ran, so repeating it throws.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[10] = true;
            throw illegalStateException;
        }
        // Clearing every field and then target lets the row's views be released even if the holder
        // lives on.
        t.image = null;
        t.price = null;
        t.time = null;
        t.share = null;
        t.delete = null;
        t.parentTitleView = null;
        t.state = null;
        t.orderNumber = null;
        this.target = null;
        $jacocoInit[11] = true;
    }

    /**
     * The first call loads and caches the 12-slot probe array; indices 0 to 11 are used.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(4654064943039385475L, "com/zennofen/wk/adapter/MyOrderAdapter$ViewHolder1_ViewBinding", 12);
            $jacocoData = data;
        }
        return data;
    }
}
