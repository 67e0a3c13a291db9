/*
 * Supplies one row per MessageBean.DataBean to an AdapterView. getView inflates itemview_message
 * only when no view is offered for reuse, creates a ViewHolder whose fields ButterKnife fills, and
 * keeps it as the view's tag. Reused views give back their holder from the tag. Every call then
 * sets the three texts from the item at that position.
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
import com.zennofen.wk.bean.MessageBean;

import java.util.List;

/**
 * Rows of the message list: title, text and time. The list is kept by reference, so the screen
 * changes it in place and then calls notifyDataSetChanged.
 */
public class MessageAdapter extends BaseAdapter {

    private List<MessageBean.DataBean> items;
    private Context context;

    public MessageAdapter(List<MessageBean.DataBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // items must not be null, here or in getView.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_message, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder as the tag is what lets the else branch skip the lookups for
            // reused rows.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MessageBean.DataBean dataBean = items.get(position);
        viewHolder.title.setText(dataBean.getTitle());
        viewHolder.content.setText(dataBean.getContent());
        viewHolder.time.setText(dataBean.getCreateTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.itemview_message_title)
        TextView title;
        @BindView(R.id.itemview_message_cotent)
        TextView content;
        @BindView(R.id.itemview_message_time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
