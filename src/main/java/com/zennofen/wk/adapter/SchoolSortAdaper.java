/*
 * Supplies campus rows to an AdapterView from a list of SchoolSortBean that setSchools can swap.
 * getView reuses or creates a ButterKnife-filled ViewHolder and shows the index-letter header only
 * when the row's word differs from the previous row's. It fills name, image, address and phone
 * text, and attaches click handlers that pass the phone number or address to the
 * SchoolSortListener.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennofen.wk.R;
import com.zennofen.wk.bean.SchoolSortBean;

import java.util.List;

/**
 * Campus rows sorted by index letter; the first row of each letter shows the letter as a header.
 * The phone and map buttons report to the listener.
 */
public class SchoolSortAdaper extends BaseAdapter {
    private List<SchoolSortBean> schools;
    private Context context;
    /**
     * May stay null; the click handlers then do nothing.
     */
    private SchoolSortListener listener;

    public interface SchoolSortListener {
        void dial(String phone);

        void navigate(String location);
    }

    public SchoolSortAdaper(List<SchoolSortBean> schools, Context context) {
        this.schools = schools;
        this.context = context;
    }

    public void setListener(SchoolSortListener listener) {
        this.listener = listener;
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged for the list to
     * redraw with the new rows.
     */
    public void setSchools(List<SchoolSortBean> schools) {
        this.schools = schools;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getView is not called until a list is supplied.
        return schools == null ? 0 : schools.size();
    }

    @Override
    public Object getItem(int position) {
        return schools.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_school_sort, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SchoolSortBean school = schools.get(position);
        // The header shows only when the word changes from the row above, so the list must be
        // sorted by word for each letter to appear once. For words A, A, B, rows 0 and 2 show a
        // header and row 1 hides it.
        if (position == 0 || !school.getWord().equals(schools.get(position - 1).getWord())) {
            holder.tvKey.setVisibility(View.VISIBLE);
            holder.tvKey.setText(school.getWord());
        } else {
            holder.tvKey.setVisibility(View.GONE);
        }
        holder.tvName.setText(school.getName());
        // Distance is always hidden in this list.
        holder.tvDistance.setVisibility(View.GONE);
        if (school.getImgUrl() != null) {
            holder.schoolImg.setImageURI(school.getImgUrl());
        }
        holder.tvAddress.setText(school.getAddress());
        holder.tvWx.setText(school.getTelephone());
        // The handlers are replaced on every bind and capture this row's school, so a reused view
        // reports its current row. The listener is read at tap time.
        holder.tvTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.dial(school.getTelephone());
                }
            }
        });
        holder.tvGoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.navigate(school.getAddress());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.school_img)
        SimpleDraweeView schoolImg;
        @BindView(R.id.iv_address)
        ImageView ivAddress;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_wx)
        TextView tvWx;
        @BindView(R.id.tv_telephone)
        TextView tvTelephone;
        @BindView(R.id.tv_go_map)
        TextView tvGoMap;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
