/*
 * Supplies one row per SearchDataDB record. getView reuses or creates a ButterKnife-filled
 * ViewHolder and shows the record's content. It gives the delete icon a click handler that reports
 * the row position to a RecordDeleteListener the caller implements.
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

import com.zennofen.wk.R;
import com.zennofen.wk.bean.SearchDataDB;

import java.util.List;

/**
 * Rows of saved search records; the delete icon of a row reports its position to the listener.
 */
public class SearchRecordAdapter extends BaseAdapter {
    private Context context;
    private List<SearchDataDB> records;
    /**
     * May stay null; taps on the delete icon then do nothing.
     */
    private RecordDeleteListener listener;

    public interface RecordDeleteListener {
        void delete(int position);
    }

    public SearchRecordAdapter(Context context, List<SearchDataDB> records) {
        this.context = context;
        this.records = records;
    }

    public void setListener(RecordDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row from it.
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_search_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvText.setText(records.get(position).getContent());
        // Set again on every bind so a reused view reports its current position. The listener is
        // read at tap time, so it may be set after rows exist.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time. If the listener removes the
                    // record, the list must be redrawn before the next tap so the remaining rows
                    // report their new positions.
                    listener.delete(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
