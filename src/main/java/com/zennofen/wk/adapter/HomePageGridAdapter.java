/*
 * Supplies cells to an AdapterView from a list of SimpleGridBean. getView inflates
 * itemview_home_page_grid only when no view is offered for reuse, then sets the cell's image
 * resource and text from the bean at that position.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.SimpleGridBean;

import java.util.List;

/**
 * The home page's shortcut grid: an icon above a label per cell.
 */
public class HomePageGridAdapter extends BaseAdapter {
    private List<SimpleGridBean> beans;
    private Context context;

    public HomePageGridAdapter(List<SimpleGridBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // beans must not be null, since its size is read without a check.
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused views are refilled below, so a recycled cell never keeps the previous bean's icon
        // or label. With no holder, both views are looked up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_home_page_grid, parent, false);
        }
        SimpleGridBean bean = beans.get(position);
        ((ImageView) convertView.findViewById(R.id.itemview_home_page_grid_image)).setImageResource(bean.getImageResId());
        ((TextView) convertView.findViewById(R.id.itemview_home_page_grid_text)).setText(bean.getText());
        return convertView;
    }
}
