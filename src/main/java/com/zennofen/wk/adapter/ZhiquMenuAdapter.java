/*
 * Backs an AdapterView with a list of menu strings, using the view-holder pattern so each recycled
 * cell keeps its bound TextView in its tag.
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

/**
 * Cells of the study-materials menu: one text per entry.
 */
public class ZhiquMenuAdapter extends BaseAdapter {

    private List<String> menuItems;
    private Context context;

    public ZhiquMenuAdapter(List<String> menuItems, Context context) {
        this.menuItems = menuItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id stays tied to an entry only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh cell is inflated and bound once, with its holder stored as the view tag; a
        // recycled cell hands back that holder, skipping the view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_zhiqu_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rewritten on every call because a recycled cell still shows its previous entry.
        holder.menu.setText(menuItems.get(position));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.zhiqu_menu_text)
        TextView menu;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
