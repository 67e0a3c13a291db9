/*
 * Supplies one row per ScheduleBean.DataBean, reusing a tagged ViewHolder or creating one. getView
 * turns the start and end times into milliseconds with MyOfflineCurriculumAdapter.parseTime and
 * formats both as yyyy-MM-dd HH:mm:ss. It then splits the results at the space to show the date,
 * the time span and the lesson number.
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
import com.zennofen.wk.bean.ScheduleBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The lessons of an offline course: day and time of each.
 */
public class ScheduleAdapter extends BaseAdapter {

    private List<ScheduleBean.DataBean> dataList;
    private Context context;

    public ScheduleAdapter(List<ScheduleBean.DataBean> dataList, Context context) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_schedule, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScheduleBean.DataBean bean = dataList.get(position);
        // Formats in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String start = sdf.format(new Date(MyOfflineCurriculumAdapter.parseTime(bean.getStartTime())));
        String end = sdf.format(new Date(MyOfflineCurriculumAdapter.parseTime(bean.getEndTime())));
        // The pattern has exactly one space, so index 0 of the split is the date part and index 1
        // the clock part.
        holder.day.setText(start.split(" ")[0]);
        // Only the start date is shown; the span joins the two clock parts, for example start
        // 09:00:00 and end 10:30:00 give 09:00:00—10:30:00.
        holder.time.setText(start.split(" ")[1] + "—" + end.split(" ")[1]);
        // The classRoom view carries the lesson's period number inside a fixed label.
        holder.classRoom.setText("第" + bean.getPeriodNum() + "次课");
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.schedule_day)
        TextView day;
        @BindView(R.id.schedule_time)
        TextView time;
        @BindView(R.id.schedule_class_room)
        TextView classRoom;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
