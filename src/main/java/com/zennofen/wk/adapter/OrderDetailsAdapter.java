/*
 * Shows one row per OrderListChildBean, reusing a single item_confirm_order layout whose views are
 * kept in a ViewHolder stored in the row's tag. getView looks up the item at the position and
 * writes subject, class name, schedule, address, lesson count, teacher names, avatar and price
 * into the row. The lesson count and price go through FormatUtil for colouring and sizing, and
 * missing teacher names fall back to a string resource.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.OrderListChildBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.FormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrderDetailsAdapter extends BaseAdapter {
    /**
     * Stored by reference, so getCount and getView read whatever the caller's list holds at that
     * moment.
     */
    private List<OrderListChildBean> items;
    private Context context;

    public OrderDetailsAdapter(List<OrderListChildBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        int i = this.items.size();
        return i;
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only one row layout exists, so any recycled view already carries a ViewHolder in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_confirm_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.line.setVisibility(View.VISIBLE);
        holder.tvSubject.setText(this.items.get(position).getSubjectName());
        holder.tvTitle.setText(this.items.get(position).getClassName());
        // tvDate is filled from getSchoolTime only when getStartTime is non-null; otherwise the
        // row keeps its earlier date text.
        if (this.items.get(position).getStartTime() == null) {
        } else {
            holder.tvDate.setText(this.items.get(position).getSchoolTime());
        }

        // Province, city and address are joined with no separator, and a null part is written as
        // the text "null" by string concatenation.
        holder.tvLocation.setText(
                this.items.get(position).getProvice() + this.items.get(position).getCity() + this.items.get(position).getAddress());


        // For a quantity of 12 the text is "共12课次" and indexOf("课") is 3, so 1 and 3 bound the
        // digits that setTextColorResource colours.
        String str = "共" + this.items.get(position).getQuantity() + "课次";
        int i = str.indexOf("课");
        FormatUtil.setTextColorResource(this.context, holder.tvNumber, str, 1, i);

        // Both the assistant and the teacher name fall back to the str_tecName resource when the
        // item has none.
        if (this.items.get(position).getHeadTeacherName() != null) {
            holder.tvAssistant.setText(this.items.get(position).getHeadTeacherName());
        } else {
            holder.tvAssistant.setText(this.context.getResources().getString(R.string.str_tecName));
        }

        if (this.items.get(position).getTeacherName() != null) {
            holder.tvTeacherName.setText(this.items.get(position).getTeacherName());
        } else {
            holder.tvTeacherName.setText(this.context.getResources().getString(R.string.str_tecName));
        }

        ImageLoader2.loadImage(holder.imgTeacherAvatar, this.items.get(position).getTeacherImg());
        // formatPrice output is prefixed with ¥, and setRelativeSizeText receives a 0.7 ratio for
        // the price view.
        String price = "¥" + FormatUtil.formatPrice(this.items.get(position).getPrice());
        FormatUtil.setRelativeSizeText(0.7F, holder.tvPrice, price, false);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.imgAssistant)
        SimpleDraweeView imgAssistant;
        @BindView(R.id.imgTeacherAvatar)
        SimpleDraweeView imgTeacherAvatar;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tvAssistant)
        TextView tvAssistant;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
