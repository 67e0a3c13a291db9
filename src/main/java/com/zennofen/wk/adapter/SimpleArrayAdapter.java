/*
 * Shows a list of strings as single text rows, painting the row at selectedPosition with
 * R.color.blue3bafd9 and all other rows black. getView reuses recycled rows through a holder
 * stored in the view tag.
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

import java.util.List;

public class SimpleArrayAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until a position is
     * set.
     */
    private int selectedPosition = -1;

    public SimpleArrayAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Only stores the index. Rows already on screen keep their colours until the list binds them
     * again, for example after notifyDataSetChanged().
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getItemText(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_simple, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text.setText(items.get(position));
        // Both branches set a colour because a recycled row may still carry the highlight from its
        // earlier position.
        if (selectedPosition == position) {
            holder.text.setTextColor(context.getResources().getColor(R.color.blue3bafd9));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;

    }


    /**
     * ButterKnife binds the itemview_simple_text view from the row passed to the constructor into
     * the text field.
     */
    class ViewHolder {
        @BindView(R.id.itemview_simple_text)
        TextView text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
