/*
 * Renders each order as one row, reusing inflated rows through a ViewHolder stored as the view's
 * tag. getView fills in the order number, a status label coloured by whether status is 0 (pending)
 * or not, the price, and a 30-minute payment countdown. It then shows either the pending action
 * bar or the paid button. Row taps and the cancel, pay and paid buttons pass the order's id or
 * number to the listener set through setOnOrderActionListener; until one is set, taps do nothing.
 * The list is kept as passed in, so its size and order decide getCount and what each position
 * shows.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.OrderBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.MLog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

//按状态显示订单列表
public class OrderListStateAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getView and every click handler read it by position, and the
     * handlers do so at tap time.
     */
    private List<OrderBean.DataBean.ListBean> orders;
    private Context context;
    /**
     * Null until setOnOrderActionListener is called; each click handler checks it at tap time, so
     * a listener set later still works for rows already shown.
     */
    private OnOrderActionListener listener;

    public OrderListStateAdapter(List<OrderBean.DataBean.ListBean> beans, Context context) {
        this.orders = beans;
        this.context = context;
    }

    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot, not the order.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        //复用view和ViewHolder
        ViewHolder holder ;
        // A null view means there is no row to recycle, so inflate one and store its ViewHolder as
        // the tag; later calls read the tag back and skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.itemview_order_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

/*---------------------设置各view的内容-----------------------*/
        //订单编号
        holder.tvOrderID.setText("订单编号: " + orders.get(position).getOrderNo());

        //订单状态
        if (orders.get(position).getStatus() == 0) { //待支付
            // Only status 0 counts as pending; every other value is shown as paid, in gray.
            holder.tvOrderState.setText("待支付");
            holder.tvOrderState.setTextColor(context.getResources().getColor(R.color.fb6));
        } else { //已支付
            holder.tvOrderState.setText("已支付");
            holder.tvOrderState.setTextColor(context.getResources().getColor(R.color.gray99));
        }

        //一级科目
        holder.tvSubject.setText("数学");

        //课程的标题
        holder.tvTitle.setText(orders.get(position).getItemName());

        //开课周期,上课时间
        if (orders.get(position).getCreateTime() == null) {

        } else {
            holder.tvDate.setText("2020/04/11-2020/06/13");
            holder.tvDateTime.setText("08:30-12:59");
        }

        //校区
        holder.tvLocation.setText("示例校区");

        //老师信息(待设置)
        ImageLoader2.display(holder.imgTeacherAvatar, "url");
        holder.tvTeacherName.setText("张三");

        //价格
        double price = (double) (orders.get(position).getAmount());
        // Amount is in hundredths of the currency unit: 12345 becomes 123.45 and reads ¥123.45,
        // while 1500 becomes 15.0 because Double.toString keeps one decimal.
        price /= 100;
        SpannableString spanPrice = new SpannableString('\u00a5' + Double.toString(price));
        // The span covers index 0 only, the ¥ sign, and draws it at 70% of the text size.
        spanPrice.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//￥符号小点
        holder.tvPrice.setText(spanPrice);

        //倒计时
        String orderTime = "2019-11-25 17:18:59";                   //订单提交的时间
        // Payment window of 30 minutes, which is 1,800,000 ms.
        final long thirtyMins = 30 * 60 * 1000L;
        final long timeMillis = FormatUtil.parseDateTime(orderTime);//订单提交的毫秒数，即下订单的时间
        // Deadline minus now: an order placed 10 minutes ago leaves 1,800,000 - 600,000 =
        // 1,200,000 ms.
        long remainTime = timeMillis + thirtyMins - FormatUtil.currentTimeMillis(); //支付剩余的毫秒数
        MLog.logInfo("test","------------剩余毫秒= "+ remainTime);
        if (remainTime > 0) {                                       //订单的剩余支付时间，应该如何确定？
            // Stop first, because a recycled row may still be running the countdown of the order
            // it showed before.
            holder.tvCountDown.stop();
            holder.tvCountDown.start(remainTime);
        } else {
            holder.tvCountDown.stop();
            // The deadline has passed or been reached, so the display is frozen at all zeros
            // instead of counting.
            holder.tvCountDown.allShowZero();
        }

        //设置倒计时结束时的监听类
        holder.tvCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                //倒计时结束时的监听
                MLog.logInfo("test","------------过期订单号= "+orders.get(position).getOrderNo());
            }
        });

        //显示/隐藏状态1/状态2的view
        if (orders.get(position).getStatus() != 0){
            holder.relState1.setVisibility(View.GONE);
            holder.btnPayFinish.setVisibility(View.VISIBLE);
        } else if (orders.get(position).getStatus() == 0) { //待支付
            holder.relState1.setVisibility(View.VISIBLE);
            holder.btnPayFinish.setVisibility(View.GONE);
        } else {
            holder.relState1.setVisibility(View.GONE);
            holder.btnPayFinish.setVisibility(View.VISIBLE);
        }

/*---------------------事件处理-----------------------*/
        //点击单个Item显示订单详情
        holder.linerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {

                } else {
                    listener.onOrderDetail(orders.get(position).getOrderNo());
                }
            }
        });
        //取消订单按钮的单击事件
        holder.btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener == null) {

                } else {
                    // Only cancel reports the position; pay and paid report the order id and
                    // number.
                    listener.onCancelOrder(position, orders.get(position).getOrderNo());
                }
            }
        });
        //付款按钮单击事件
        holder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {

                } else {
                    listener.onPayRequested(orders.get(position).getId(),
                            orders.get(position).getOrderNo());
                }
            }
        });
        //已付款按钮单击事件
        holder.btnPayFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {

                } else {
                    listener.onOrderPaymentDone(orders.get(position).getId(),
                            orders.get(position).getOrderNo());
                }
            }
        });
        return view;
/*---------------------结束-----------------------*/
    }


    static class ViewHolder {
        @BindView(R.id.tv_orderID)
        TextView tvOrderID;
        @BindView(R.id.tvCountDown)
        CountdownView tvCountDown;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;

        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvSubject)
        TextView tvSubject;

        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.imgTeacherAvatar)
        SimpleDraweeView imgTeacherAvatar;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_pay)
        Button btnPay;

        @BindView(R.id.liner_item)
        LinearLayout linerItem;
        @BindView(R.id.rel_state1)
        RelativeLayout relState1;
        @BindView(R.id.btn_pay_finish)
        Button btnPayFinish;

        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.cv_cardview)
        CardView cvCardview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns every tap into a no-op.
     */
    public void setOnOrderActionListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Row and button tap callbacks; the ids and numbers they receive are read from the order at
     * that position when the tap happens.
     */
    public interface OnOrderActionListener {
        void onCancelOrder(int position,String orderNo);
        void onOrderPaymentDone(String orderId, String orderNo);
        void onOrderDetail(String orderNo);
        void onPayRequested(String orderId, String orderNo);
    }
}
