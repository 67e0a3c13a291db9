/*
 * Fills a ListView-style list of city or zone choices from a list of CityZoneBean.DataBean items.
 * Each row's tag picks which field it shows: the city name for "city" rows and the area for "zone"
 * rows. getView inflates a row only when no recycled view is given, keeping its ViewHolder in the
 * view tag so later calls reuse the bound views. The item's check flag then sets the text colour,
 * and, for city rows only, whether the line view is shown.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CityZoneBean;

import java.util.List;

public class CityZoneAdapter extends BaseAdapter {
    private List<CityZoneBean.DataBean> dataList;
    private Context context;

    /**
     * Tag values compared against item.getTag() with equals, so a null tag on an item would throw
     * in getView.
     */
    private String tagCity = "city";

    private String tagZone = "zone";

    public CityZoneAdapter(List<CityZoneBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses the holder stored in the tag of a recycled row, so ButterKnife binding runs once
        // per inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_city_zone, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CityZoneBean.DataBean item = (CityZoneBean.DataBean) getItem(position);

        // The text is set only for a non-empty city or area; otherwise a recycled row keeps the
        // text it showed before.
        if (item.getTag().equals(tagCity)) {
            if (item.getCity() != null)
                if (!TextUtils.isEmpty(item.getCity()))
                    viewHolder.text.setText(item.getCity());
        }

        if (item.getTag().equals(tagZone)) {
            if (item.getArea() != null) {
                if (!TextUtils.isEmpty(item.getArea())) {
                    viewHolder.text.setText(item.getArea());
                }
            }
        }

        // Both the checked and unchecked colours are set explicitly, so a recycled row never keeps
        // the previous row's colour.
        if (item.isCheck()) {
            viewHolder.text.setTextColor(context.getResources().getColor(R.color.color_f4563e));

            // Only city rows change the line view; zone rows leave it as inflated or as the
            // recycled row had it.
            if (item.getTag().equals(tagCity)) {
                viewHolder.line.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.text.setTextColor(context.getResources().getColor(R.color.black33));

            if (item.getTag().equals(tagCity)) {
                viewHolder.line.setVisibility(View.GONE);
            }
        }


        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_city_zone_text)
        TextView text;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
