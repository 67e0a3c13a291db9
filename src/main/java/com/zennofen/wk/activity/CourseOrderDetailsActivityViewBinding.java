/*
 * Binds the views of a course order details screen into fields of a CourseOrderDetailsActivity,
 * with one click handler on leftImg. The constructor fills each target field from its resource id.
 * It attaches a debouncing listener that forwards leftImg clicks to the activity's onViewClicked.
 * unbind nulls all those fields, detaches that listener and drops the target, and throws if called
 * again.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.MyListView;

public class CourseOrderDetailsActivityViewBinding<T extends CourseOrderDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * The raw leftImg view, kept so unbind can remove its listener after target.leftImg is already
     * null.
     */
    private View viewLeftImg;

    public CourseOrderDetailsActivityViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the Finder throw, naming the field from
        // the description, so the layout must hold every id used here.
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        viewLeftImg = view;
        view.setOnClickListener(new CourseOrderDetailsClickListener1(this, target));
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightImg = finder.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
        target.tvOrderState = finder.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
        // linex is looked up without a cast, so the target field only needs to be a plain View.
        target.linex = finder.findRequiredView(source, R.id.linex, "field 'linex'");
        target.tvOrderId = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvOrderPayMode = finder.findRequiredViewAsType(source, R.id.tv_order_pay_mode, "field 'tvOrderPayMode'", TextView.class);
        target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderDiscount = finder.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
        target.tvOrderTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
        target.tvOrderPayMoney = finder.findRequiredViewAsType(source, R.id.tv_order_pay_money, "field 'tvOrderPayMoney'", TextView.class);
        target.tvPayMoneyTxt = finder.findRequiredViewAsType(source, R.id.tv_pay_money_txt, "field 'tvPayMoneyTxt'", TextView.class);
        target.lingerDiscount = finder.findRequiredViewAsType(source, R.id.lingerDiscount, "field 'lingerDiscount'", LinearLayout.class);
        target.relPayWay = finder.findRequiredViewAsType(source, R.id.rel_payWay, "field 'relPayWay'", RelativeLayout.class);
        target.relDis = finder.findRequiredViewAsType(source, R.id.rel_dis, "field 'relDis'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, which makes a second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.leftImg = null;
        target.title = null;
        target.rightImg = null;
        target.layoutTitle = null;
        target.tvOrderState = null;
        target.listView = null;
        target.linex = null;
        target.tvOrderId = null;
        target.tvOrderPayMode = null;
        target.tvOrderTime = null;
        target.tvOrderDiscount = null;
        target.tvOrderTotalPrice = null;
        target.tvOrderPayMoney = null;
        target.tvPayMoneyTxt = null;
        target.lingerDiscount = null;
        target.relPayWay = null;
        target.relDis = null;

        // Removing the listener breaks the view's link back to the activity through the listener.
        viewLeftImg.setOnClickListener(null);
        viewLeftImg = null;
        // Cleared last; this is the marker unbind checks first.
        this.target = null;
    }
}
