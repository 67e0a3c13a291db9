/*
 * Fills an expandable order list. Each group row shows one order's number, continue-class tag and
 * paid or unpaid state. Each child row shows one class in that order with its teacher, place,
 * price, a 30-minute payment countdown and action buttons. The groups list and the children list
 * run in parallel, so children.get(i) holds the rows of groups.get(i). Both row kinds reuse views
 * through a holder kept in the view's tag, and clicks go to the ActionListener given by
 * setListener.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.zennofen.wk.R;
import com.zennofen.wk.bean.OrderListChildBean;
import com.zennofen.wk.bean.OrderListGroupBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.CalendarUtil;
import com.zennofen.wk.util.FormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrderExpandableStateAdapter extends BaseExpandableListAdapter {

/**
 * Child rows per group, indexed the same way as groups; every groupPosition passed in must be
 * valid for both lists, or the get calls throw.
 */
private List<List<OrderListChildBean>> children;
private List<OrderListGroupBean> groups;
private Context context;
private LayoutInflater inflater;
private ActionListener listener;

/**
 * 订单适配器
 *
 * @param groups   order
 * @param children 子订单
 * @param context  context
 */
public OrderExpandableStateAdapter(List<OrderListGroupBean> groups,
                                   List<List<OrderListChildBean>> children, Context context) {
    // The lists are kept by reference, not copied, so later changes to them show in the next rows
    // drawn.
    this.groups = groups;
    this.children = children;
    this.context = context;
    inflater = LayoutInflater.from(context);
}

@Override
public Object getChild(int groupPosition, int childPosition) {
    return children.get(groupPosition).get(childPosition);
}

@Override
public long getChildId(int groupPosition, int childPosition) {
    // Child ids are the child's position within its group.
    return childPosition;
}

@Override
public int getChildrenCount(int groupPosition) {
    return children.get(groupPosition).size();
}

@Override
public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                         View convertView, ViewGroup parent) {
    final ViewHolderChild holder;

    // A view is inflated and its holder stored in the tag only once; recycled views reuse that
    // holder, so each visibility below must be set on every bind or an old row's state carries
    // over.
    if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_order_list_child, parent, false);
        holder = new ViewHolderChild(convertView);
        convertView.setTag(holder);
    } else {
        holder = (ViewHolderChild) convertView.getTag();
    }
    // Groups with two or more classes show a divider under each row and the button card only under
    // the last one; e.g. with 3 children, childPosition 2 gets the card and positions 0 and 1 have
    // it hidden.
    if (children.get(groupPosition).size() >= 2) {
        holder.lineBot.setVisibility(View.VISIBLE);
        if (children.get(groupPosition).size() - 1 == childPosition) {
            holder.cardviewBot.setVisibility(View.VISIBLE);
            // Status 0 shows the first state layout; status 3 shows the second one along with the
            // group total.
            if (children.get(groupPosition).get(childPosition).getIstatus() == 0) {
                holder.relState1.setVisibility(View.VISIBLE);
                holder.relState2.setVisibility(View.GONE);
            } else if (children.get(groupPosition).get(childPosition).getIstatus() == 3) {
                holder.relState1.setVisibility(View.GONE);
                holder.relState2.setVisibility(View.VISIBLE);
                // The total counts the group's classes and takes its amount from this last child's
                // actual price; e.g. 3 children give "共3个班  合计:¥" followed by that formatted
                // price.
                String orderText = "共" + children.get(groupPosition).size() + "个班  合计:¥" + FormatUtil.formatPrice(children.get(groupPosition).get(childPosition).getIactualPrice());
                // Everything from the ¥ sign to the end is enlarged 1.3 times and tinted, so only
                // the amount stands out.
                int index = orderText.indexOf("¥");
                SpannableStringBuilder ssb = new SpannableStringBuilder(orderText);
                ssb.setSpan(new RelativeSizeSpan(1.3f), index, orderText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ff92)), index, orderText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvTotalPrice.setText(ssb);

                if (!StringUtil.isBlank(children.get(groupPosition).get(childPosition).getIactiveName())) {
                    holder.tvDiscountName.setVisibility(View.VISIBLE);
                    // Names over 14 characters are cut to their first 13 plus "..."; a
                    // 20-character name shows as 16 characters, while a 14-character name shows in
                    // full.
                    if (children.get(groupPosition).get(childPosition).getIactiveName().length() > 14) {
                        holder.tvDiscountName.setText(children.get(groupPosition).get(childPosition).getIactiveName().substring(0, 13) + "...");
                    } else {
                        holder.tvDiscountName.setText(children.get(groupPosition).get(childPosition).getIactiveName());
                    }
                } else {
                    holder.tvDiscountName.setVisibility(View.GONE);
                }
                holder.tvTotalPrice.setVisibility(View.VISIBLE);
            }
        } else {
            holder.relState1.setVisibility(View.GONE);
            holder.relState2.setVisibility(View.GONE);
            holder.cardviewBot.setVisibility(View.GONE);
        }
    } else {
        // A single-class group always shows the button card but no divider, total or discount.
        holder.cardviewBot.setVisibility(View.VISIBLE);
        holder.lineBot.setVisibility(View.GONE);
        holder.tvTotalPrice.setVisibility(View.GONE);
        holder.tvDiscountName.setVisibility(View.GONE);
        if (children.get(groupPosition).get(childPosition).getIstatus() == 0) {
            holder.relState1.setVisibility(View.VISIBLE);
            holder.relState2.setVisibility(View.GONE);
        } else if (children.get(groupPosition).get(childPosition).getIstatus() == 3) {
            holder.relState1.setVisibility(View.GONE);
            holder.relState2.setVisibility(View.VISIBLE);
        }
    }
    // Orders whose source is "1" hide the countdown and both buttons and show a hint instead; the
    // source must be non-null or equals throws.
    if (groups.get(groupPosition).getSource().equals("1")) {
        holder.tvCountDown.setVisibility(View.GONE);
        holder.tvCountDownText.setVisibility(View.GONE);
        holder.btnCancel.setVisibility(View.GONE);
        holder.btnPay.setVisibility(View.GONE);
        holder.tvHint.setVisibility(View.VISIBLE);
    } else {
        holder.btnCancel.setVisibility(View.VISIBLE);
        holder.btnPay.setVisibility(View.VISIBLE);
        holder.tvHint.setVisibility(View.GONE);
        // Orders with line status 1 show no countdown; the group row marks the same status with
        // its continue-class tag.
        if (groups.get(groupPosition).getOrderLineStatus() == 1) {
            holder.tvCountDown.setVisibility(View.GONE);
            holder.tvCountDownText.setVisibility(View.GONE);
        } else {
            holder.tvCountDown.setVisibility(View.VISIBLE);
            holder.tvCountDownText.setVisibility(View.VISIBLE);
            // 订单创建后半小时内有效
            long time = CalendarUtil.parseToMillis(CalendarUtil.formatIsoDateTime(children.get(groupPosition).get(childPosition).getIcreatTime())) + 1800000L;
            // Remaining time is the deadline minus now; e.g. an order created 10 minutes ago
            // leaves 1,800,000 − 600,000 = 1,200,000 ms.
            long millisecondsRemaining = time - CalendarUtil.getNowMillis();
            if (millisecondsRemaining > 0) {
                // Stopping first halts any countdown a recycled view was still running before the
                // new one starts.
                holder.tvCountDown.stop();
                holder.tvCountDown.start(millisecondsRemaining);
                holder.tvCountDownText.setText("分钟有效");
            } else {
                holder.tvCountDown.stop();
                // Past the deadline the timer stays stopped and shows all zeros.
                holder.tvCountDown.allShowZero();
            }
        }
    }
    holder.tvCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
        @Override
        public void onEnd(CountdownView cv) {
        }
    });

    holder.tvSubject.setText(children.get(groupPosition).get(childPosition).getSubjectName());
    holder.tvTitle.setText(children.get(groupPosition).get(childPosition).getName());
    if (children.get(groupPosition).get(childPosition).getSchoolTime() != null) {
        holder.tvDate.setText(children.get(groupPosition).get(childPosition).getSchoolTime());
    } else {
        holder.tvDate.setText("");
    }
    holder.tvLocation.setText(children.get(groupPosition).get(childPosition).getProvice()
            + children.get(groupPosition).get(childPosition).getCity()
            + children.get(groupPosition).get(childPosition).getAddress());
    // A null teacher image resets the avatar so a recycled row does not keep the previous picture;
    // the cast selects the Uri overload of setImageURI.
    if (children.get(groupPosition).get(childPosition).getTeacherImg() != null) {
        ImageLoader2.loadImage(holder.imgTeacherAvatar, children.get(groupPosition).get(childPosition).getTeacherImg());
    } else {
        holder.imgTeacherAvatar.setImageURI((Uri) null);
    }
    holder.tvTeacherName.setText(children.get(groupPosition).get(childPosition).getTeacherName());
    holder.tvAssistant.setText(children.get(groupPosition).get(childPosition).getHeadTeacherName());
    // The listed price is shown by default and the original-price view is hidden, which resets
    // whatever a recycled row showed.
    String realPrice = "¥" + FormatUtil.formatPrice(children.get(groupPosition).get(childPosition).getPrice());
    FormatUtil.setRelativeSizeText(0.7f, holder.tvPrice, realPrice, false);
    holder.tvOriginalPrice.setVisibility(View.GONE);
    // When the actual price differs from the amount, a single-class row shows the amount as the
    // original price and replaces the price text with the actual price; larger groups skip this
    // and keep the listed price.
    if (children.get(groupPosition).get(childPosition).getIactualPrice() != children.get(groupPosition).get(childPosition).getIamount()) {
        if (!(children.get(groupPosition).size() >= 2)) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            String oldPrice;
            oldPrice = "¥" + FormatUtil.formatPrice(children.get(groupPosition).get(childPosition).getIamount());
            FormatUtil.setRelativeSizeText(0.7f, holder.tvOriginalPrice, oldPrice, true);
            String newPrice = "¥" + FormatUtil.formatPrice(children.get(groupPosition).get(childPosition).getIactualPrice());
            FormatUtil.setRelativeSizeText(0.7f, holder.tvPrice, newPrice, false);
        }
    }

    // item 点击事件
    holder.linerItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Handlers are set again on every bind so the captured positions match the row now
            // shown; without a listener the click is ignored.
            if (listener == null) {
                return;
            }
            // Passes this class's order number and the group's whole child list.
            listener.openOrderDetail(children.get(groupPosition).get(childPosition).getIorderNo(), children.get(groupPosition));
        }
    });

    //  取消订单按钮
    holder.btnCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }
            // Cancels by the group's id, always with type 0.
            listener.cancelOrder(0, groups.get(groupPosition).getId());
        }
    });

    // 付款  提交订单按钮
    holder.btnPay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }
            // Pays with this class's order number, its campus and its actual price.
            listener.payOrder(children.get(groupPosition).get(childPosition).getIorderNo(), children.get(groupPosition).get(childPosition).getCampusId(), children.get(groupPosition).get(childPosition).getIactualPrice());
        }
    });

    //  完成支付按钮
    holder.btnPayFinish.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }

            // Joins every child id in the group with commas and then cuts the trailing comma; e.g.
            // ids 7 and 9 give "7,9". The button only exists on a child row, so the group has at
            // least one child and there is always a comma to cut.
            StringBuilder sbBuilder = new StringBuilder();
            for (int i = 0; i < children.get(groupPosition).size(); i++) {
                sbBuilder.append(children.get(groupPosition).get(i).getId()).append(",");
            }
            String str = sbBuilder.toString().substring(0, sbBuilder.toString().length() - 1);

            listener.completePayment(str);
        }
    });

    return convertView;
}

@Override
public Object getGroup(int groupPosition) {
    return groups.get(groupPosition);
}

@Override
public long getGroupId(int groupPosition) {
    return groupPosition;
}

@Override
public int getGroupCount() {
    return groups.size();
}

@Override
public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    ViewHolderGroup holder;
    if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_order_list_group, parent, false);
        holder = new ViewHolderGroup(convertView);
        convertView.setTag(holder);
    } else {
        holder = (ViewHolderGroup) convertView.getTag();
    }

    holder.tvOrderID.setText("订单编号: " + groups.get(groupPosition).getId());
    // Line status 1 shows the continue-class tag.
    if (groups.get(groupPosition).getOrderLineStatus() == 1) {
        holder.tvContinueClass.setVisibility(View.VISIBLE);
    } else {
        holder.tvContinueClass.setVisibility(View.GONE);
    }
    //订单状态
    if (groups.get(groupPosition).getStatus() == 0) {
        // Status 0 reads as unpaid in the fb6 color; any other value reads as paid in gray99.
        holder.tvOrderState.setText("待支付");
        holder.tvOrderState.setTextColor(context.getResources().getColor(R.color.fb6));
    } else {
        holder.tvOrderState.setText("已支付");
        holder.tvOrderState.setTextColor(context.getResources().getColor(R.color.gray99));
    }
    return convertView;
}

@Override
public boolean hasStableIds() {
    // False because group and child ids are plain positions, which shift when rows are added or
    // removed.
    return false;
}

@Override
public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
}

/**
 * Holds one child row's views, filled by ButterKnife from the annotated ids when it is
 * constructed; getChildView creates one holder per inflated view and keeps it in the view's tag.
 */
static class ViewHolderChild {
    @BindView(R.id.imgTeacherAvatar)
    SimpleDraweeView imgTeacherAvatar;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.imgAssistant)
    SimpleDraweeView imgAssistant;
    @BindView(R.id.tvAssistant)
    TextView tvAssistant;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.cv_cardview)
    CardView cvCardview;
    @BindView(R.id.liner_item)
    LinearLayout linerItem;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_pay)
    Button btnPay;
    // 完成支付 按钮
    @BindView(R.id.btn_pay_finish)
    Button btnPayFinish;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.tvCountDown)
    CountdownView tvCountDown;
    @BindView(R.id.tvCountDownText)
    TextView tvCountDownText;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice; //总计
    @BindView(R.id.line_bot)
    View lineBot; //分割线
    @BindView(R.id.cardview_bot)
    CardView cardviewBot;  //按钮的cardview
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName; //优惠 或者满减，
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.rel_state1)
    RelativeLayout relState1;
    @BindView(R.id.rel_state2)
    RelativeLayout relState2;

    ViewHolderChild(View itemView) {

        ButterKnife.bind(this, itemView);
    }

}

/**
 * Holds one group row's views, bound the same way and kept in the group view's tag.
 */
static class ViewHolderGroup {
    @BindView(R.id.liner_item)
    LinearLayout linerItem;
    @BindView(R.id.tvContinueClass)
    TextView tvContinueClass;
    @BindView(R.id.tv_orderID)
    TextView tvOrderID;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;

    ViewHolderGroup(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}

/**
 * Can be set or replaced at any time, even after rows are drawn, because the handlers read this
 * field at click time; null turns off all four actions.
 */
public void setListener(ActionListener listener) {
    this.listener = listener;
}

/**
 * Receives the four child-row actions; the adapter only passes row data through and changes no
 * order state itself.
 */
public interface ActionListener {
    /**
     * 去支付时调用
     *
     * @param orderNum    订单号
     * @param campusId    校区ID
     * @param actualPrice 实付金额
     */
    void payOrder(String orderNum, String campusId, int actualPrice);

    /**
     * 打开订单详情页面时调用
     *
     * @param orderNum 订单号
     */
    void openOrderDetail(String orderNum, List<OrderListChildBean> childBeanList);

    /**
     * 取消订单方法
     *
     * @param orderNum 订单ID
     */
    void cancelOrder(int type, String orderNum);

    /**
     * 完成支付
     *
     * @param orderId 以逗号分隔的子订单ID
     */
    void completePayment(String orderId);
}
}
