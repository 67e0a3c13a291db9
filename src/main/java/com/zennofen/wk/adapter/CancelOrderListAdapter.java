/*
 * Adapts a list of cancellation reason strings to a BaseAdapter and highlights one selected row.
 * getView reuses rows through the holder kept in each view's tag. It colours the row at
 * selectedPosition with select_reason_or and every other row black. setSelectedPosition only
 * stores the index, so the colours change when the list next redraws its rows.
 */
package com.zennofen.wk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;

import java.util.List;

public class CancelOrderListAdapter extends BaseAdapter {

    private List<String> reasons;
    private Context context;
    /**
     * Starts at 0, so the first reason is highlighted until another index is set. An index outside
     * the list highlights no row.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public CancelOrderListAdapter(List<String> reasons, Context context) {
        this.reasons = reasons;
        this.context = context;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    public String getReason(int position) {
        return reasons.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getReason(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row indices themselves, so they move when the list changes.
        return position;
    }

    @SuppressLint("ResourceType")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows get a holder stored in their tag, and recycled rows reuse it. Because of this
        // reuse, both colour branches below must set a colour, or a recycled row would keep its
        // old highlight.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_cancelorder, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(reasons.get(position));
        if (selectedPosition == position) {
            holder.text.setTextColor(context.getResources().getColor( R.color.select_reason_or));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.itemview_simple_text)
        TextView text;
    }
}
