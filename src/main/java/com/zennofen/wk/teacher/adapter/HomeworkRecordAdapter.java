/*
 * Feeds homework records to a list view and reuses row views through a ViewHolder kept in each
 * row's tag. Each row shows the record's title and the part of its creation time before "T". The
 * status icon appears only after setSubmitMode(true). getView reads the flag on every call, so a
 * change shows once the list redraws.
 */
package com.zennofen.wk.teacher.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.HomeworkRecordBeans;

import java.util.List;

/**
 * Homework records: title and date; in submit mode (a student's own records) the mark tells
 * whether the teacher has commented (status other than 0).
 */
public class HomeworkRecordAdapter extends BaseAdapter {

    private List<HomeworkRecordBeans.DataBean> records;
    private Activity activity;
    /**
     * Defaults to false, so the status icon stays hidden unless this is set.
     */
    private boolean submitMode;

    public HomeworkRecordAdapter(List<HomeworkRecordBeans.DataBean> records, Activity activity) {
        this.records = records;
        this.activity = activity;
    }

    public void setSubmitMode(boolean submitMode) {
        this.submitMode = submitMode;
    }

    public HomeworkRecordBeans.DataBean getRecord(int position) {
        return records.get(position);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound once. Recycled rows carry their holder in the tag, so
        // views are not looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.itemview_homework_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeworkRecordBeans.DataBean record = getRecord(position);
        holder.title.setText(record.getTitle());
        // Keeps the text before the first "T", e.g. "xT12" shows "x". A value without "T" is shown
        // whole, and null shows as empty.
        holder.date.setText(record.getCreateDate() == null ? "" : record.getCreateDate().split("T")[0]);
        if (submitMode) {
            holder.status.setVisibility(View.VISIBLE);
            // Status 0 gives the unchecked icon; any other value gives the checked one.
            holder.status.setImageResource(record.getStatus() == 0 ? R.mipmap.ic_uncheck : R.mipmap.ic_check);
        } else {
            holder.status.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemview_homework_record_title)
        TextView title;
        @BindView(R.id.itemview_homework_record_date)
        TextView date;
        @BindView(R.id.itemview_homework_record_status)
        ImageView status;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
