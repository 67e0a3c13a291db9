/*
 * Shows a user's orders as list rows and lets the user pay for, cancel or delete them. getView
 * reuses one row layout through ViewHolder2 and fills in the titles, price, time and order number.
 * It then picks the state label and the buttons from the order status. The pay button opens
 * PaymentOptionsActivity, while the cancel and delete buttons both go through showCancelDialog,
 * which asks for confirmation, calls the deleteOrder service and, on success, drops the row
 * through removeItem. The adapter works on the very list it was given, so removals change the
 * caller's list too.
 */
package com.zennofen.wk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.PaymentOptionsActivity;
import com.zennofen.wk.bean.OrderBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderAdapter extends BaseAdapter {

    /**
     * Request code for the payment screen; the Activity passed as context gets the payment result
     * back under this code.
     */
    public static final int REQUEST_PAYMENT = 1;

    private Context                           context;
    private List<OrderBean.DataBean.ListBean> beans;
    /**
     * Order of the row most recently bound by getView, overwritten on every call; click handlers
     * read beans by their captured position instead of this field.
     */
    private OrderBean.DataBean.ListBean       currentBean;

    private static final int VIEW_TYPE_ORDER = 0;
    private static final int VIEW_TYPE_OTHER = 1;

    /**
     * Keeps the caller's list itself rather than a copy. The context must be an Activity, or the
     * pay button's cast fails.
     */
    public MyOrderAdapter(List<OrderBean.DataBean.ListBean> bean, Context context) {
        this.beans = bean;
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return getBean(i);
    }

    public OrderBean.DataBean.ListBean getBean(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions, so they shift when removeItem drops an earlier order.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder2 holder2;

        // Fresh rows inflate the online layout and keep their holder in the tag; recycled rows get
        // the holder back from the tag, so view lookups happen once per row.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.itemview_my_order_online, null);
            holder2 = new ViewHolder2(view);
            view.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) view.getTag();
        }

        currentBean = getBean(position);
        // Clears titles left by a recycled row before the null check, so an order with no item
        // name shows no titles at all.
        holder2.parentTitleView.removeAllViews();
        if (currentBean.getItemName() != null) {
            holder2.parentTitleView.removeAllViews();
            // For a quantity other than 1 the name holds several titles joined by '#': "A#B" with
            // quantity 2 gives two lines, A and B, the second with a top margin. With quantity 1
            // the whole name is one line, even if it contains '#'.
            if (currentBean.getQuantity() != 1) {
                String[] titleViewList = currentBean.getItemName().split("#");
                for (int i = 0; i < titleViewList.length; i++) {
                    addTitleView(holder2.parentTitleView, titleViewList[i], i);
                }
            } else {
                addTitleView(holder2.parentTitleView, currentBean.getItemName(), 0);
            }
        }
        // Amount is kept in the smallest currency unit, and dividing by 100.0 gives a decimal:
        // 1250 shows as ￥12.5 and 1200 as ￥12.0.
        holder2.price.setText("￥" + currentBean.getAmount() / 100.0);
        if (currentBean.getCreateTime() != null) {
            // Keeps only the text before the first 'T' of the timestamp, so a value "xTy" shows as
            // x.
            holder2.time.setText("下单时间:" + currentBean.getCreateTime().split("T")[0]);
        }
        holder2.orderNumber.setText("订单号：" + currentBean.getId());

        // Only statuses 0 and 3 set the cancel visibility, the state colour and the pay/delete
        // button. Other statuses show the layout's defaults, restored here on every bind.
        holder2.cancle.setVisibility(holder2.defaultCancleVisibility);
        holder2.state.setTextColor(holder2.defaultStateColors);
        holder2.payDelete.setText(holder2.defaultPayDeleteText);
        holder2.payDelete.setOnClickListener(null);
        switch (currentBean.getStatus()) {
        // 已取消
        case -1:
            holder2.state.setText("已取消");
            break;
        // 待付款
        case 0:
            holder2.cancle.setVisibility(View.VISIBLE);
            holder2.state.setText("待支付");
            holder2.state.setTextColor(context.getResources().getColor(R.color.color_f4563e));
            holder2.payDelete.setText("支付");
            // Passes the order id, the amount and the row position to the payment screen.
            // (Activity) context throws ClassCastException if the adapter was built with a
            // non-Activity context.
            holder2.payDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", beans.get(position).getId());
                    bundle.putInt("money", beans.get(position).getAmount());
                    bundle.putInt("position", position);
                    IntentUtil.startActivityForResult((Activity) context, PaymentOptionsActivity.class, REQUEST_PAYMENT, bundle);
                }
            });
            break;
        // 待发货
        case 1:
            holder2.state.setText("待发货");
            break;
        // 待收货
        case 2:
            holder2.state.setText("待收货");
            break;
        // 已完成
        case 3:
            holder2.cancle.setVisibility(View.GONE);
            holder2.state.setText("已完成");
            holder2.state.setTextColor(context.getResources().getColor(R.color.gray99));
            holder2.payDelete.setText("删除");
            // Completed orders reuse the cancel dialog for deletion, so deleting and cancelling
            // send the same deleteOrder request.
            holder2.payDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCancelDialog(position);
                }
            });
            break;
        default:
            break;
        }

        // Set for every status, so the cancel view always opens the same confirmation dialog as
        // delete, whether or not it is visible.
        holder2.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelDialog(position);
            }
        });
        return view;
    }

    /**
     * 从list删除某项，并刷新UI
     */
    public void removeItem(int index) {
        // index must lie in 0..size-1, or List.remove throws. After removal, later orders move up
        // one place, and notifyDataSetChanged rebinds the rows so their listeners capture the new
        // positions.
        beans.remove(index);
        notifyDataSetChanged();
    }

    /**
     * 取消订单
     */
    private void showCancelDialog(final int position) {
        // Nothing is sent unless the user taps 是; 否 only closes the dialog.
        new android.support.v7.app.AlertDialog.Builder(context)
                .setTitle("是否取消此订单")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The order is read at confirmation time, using the position captured when
                        // the row was bound.
                        OrderBean.DataBean.ListBean bean = beans.get(position);
                        MLog.logDebug("deleteId = " + bean.getId());

                        // Sends the user's id and the order id. The request runs on the io
                        // scheduler and the callback runs on the main thread, where removeItem's
                        // notifyDataSetChanged must run.
                        RetrofitClient.getInstance(context).apiService.deleteOrder(
                                UserPrefs.getId(context),
                                bean.getId())
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .unsubscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(context)
                                        .setCallback(new ProgressSubscriber.ResultCallback() {
                                            @Override
                                            public void onResult(Object result) {
                                                ResponseBody response = (ResponseBody) result;
                                                try {
                                                    // response.string() reads the body once. A body that
                                                    // fails to read or is not JSON is only logged, and
                                                    // the row stays in place.
                                                    JSONObject jsonObject = new JSONObject(response.string());
                                                    MLog.logJson(jsonObject.toString());
                                                    // Only code "10000" counts as success and removes
                                                    // the row; any other code shows the server's
                                                    // message. A response without code or message throws
                                                    // JSONException, which is caught below.
                                                    if(jsonObject.getString("code").equals("10000")){
                                                        ToastUtils.show(context, "删除成功");
                                                        removeItem(position);
                                                    }else{
                                                        ToastUtils.show(context, jsonObject.getString("message"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        })
                                        .build());
                    }
                })
                .setNegativeButton("否", null)
                .create().show();
    }

    private void addTitleView(LinearLayout parentView, String content, int position) {
        TextView itemTitleView = new TextView(context);
        itemTitleView.setText(content);
        itemTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        itemTitleView.setTextColor(context.getResources().getColor(R.color.black));

        // Titles after the first get explicit params with a 14dp top margin, converted to pixels
        // by DensityUtil.dip2px. The first keeps LinearLayout's default params, so it sits flush
        // at the top.
        if (position > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int padding = DensityUtil.dip2px(context, 14);
            params.topMargin = padding;
            itemTitleView.setLayoutParams(params);
        }
        parentView.addView(itemTitleView);
    }

    /**
     * Holder whose views come from the itemview_my_order_* ids; ButterKnife.bind in the
     * constructor fills every annotated field.
     */
    class ViewHolder1 {

        @BindView(R.id.itemview_my_order_title)
        LinearLayout      parentTitleView;
        @BindView(R.id.itemview_my_order_number)
        TextView          orderNumber;
        @BindView(R.id.itemview_my_order_image)
        SimpleDraweeView  image;
        @BindView(R.id.itemview_my_order_price)
        TextView          price;
        @BindView(R.id.itemview_my_order_state)
        TextView          state;
        @BindView(R.id.itemview_my_order_time)
        TextView          time;
        @BindView(R.id.itemview_my_order_delete)
        ImageView         delete;
        @BindView(R.id.itemview_my_order_share)
        ImageView         share;

        public ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder2 {
        @BindView(R.id.itemview_my_order_online_notpay_title)
        LinearLayout parentTitleView;
        @BindView(R.id.itemview_my_order_online_notpay_number)
        TextView     orderNumber;
        @BindView(R.id.itemview_my_order_online_notpay_time)
        TextView     time;
        @BindView(R.id.itemview_my_order_online_notpay_price)
        TextView     price;
        @BindView(R.id.itemview_my_order_online_state)
        TextView     state;
        @BindView(R.id.itemview_my_order_notpay_online_pay_delete)
        TextView     payDelete;
        @BindView(R.id.itemview_my_order_online_notpay_cancle)
        TextView     cancle;
        @BindView(R.id.itemview_my_order_online_notpay_share)
        ImageView    share;
        ColorStateList defaultStateColors;
        CharSequence   defaultPayDeleteText;
        int            defaultCancleVisibility;

        /**
         * Captures the layout's own state colours, pay/delete text and cancel visibility right
         * after binding, while the view is still freshly inflated, so getView can restore them
         * before it applies any status.
         */
        public ViewHolder2(View itemView) {
            ButterKnife.bind(this, itemView);
            defaultStateColors = state.getTextColors();
            defaultPayDeleteText = payDelete.getText();
            defaultCancleVisibility = cancle.getVisibility();
        }
    }
}
