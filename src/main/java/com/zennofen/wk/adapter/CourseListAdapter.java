/*
 * Fills a list with one row per schedule entry, showing a 1-based lesson number, the start date, a
 * start-end time range and a badge marking whether the lesson is done. getView recycles rows. A
 * new row is inflated once, and its ViewHolder, filled by Butter Knife, is stored in the view's
 * tag. Later calls read the holder back instead of finding the views again. The list is kept by
 * reference, so getCount and getView always read its current contents.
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
import com.zennofen.wk.util.CalendarUtil;

import java.util.List;

public class CourseListAdapter extends BaseAdapter {

    private List<ScheduleBean.DataBean> items;
    private Context context;

    public CourseListAdapter(List<ScheduleBean.DataBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Only a missing convertView costs an inflate and a Butter Knife bind; recycled rows
            // skip both.
            view = LayoutInflater.from(context).inflate(R.layout.itemview_course_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // The tag holds the holder set when this view was first inflated, so the cast matches.
            viewHolder = (ViewHolder) view.getTag();
        }
        //课时
        viewHolder.tvSecond.setText("" + (i + 1));
        //日期
        viewHolder.tvData.setText(CalendarUtil.toSlashDate(items.get(i).getStartTime()));
        //时间
        viewHolder.tvDataTime.setText(CalendarUtil.extractTime(items.get(i).getStartTime()) + "-" + CalendarUtil.extractTime(items.get(i).getEndTime()));
        // Both branches set the same four properties (two text colours, badge text and badge
        // background), so a recycled row never keeps the previous row's styling; available entries
        // get grey text and 已上, others dark text and 未上.
        if (items.get(i).isAvailable()) {
            viewHolder.tvData.setTextColor(context.getResources().getColor(R.color.gray99));
            viewHolder.tvDataTime.setTextColor(context.getResources().getColor(R.color.gray99));
            viewHolder.tvHasStart.setText("已上");
            viewHolder.tvHasStart.setBackgroundResource(R.drawable.class_bg_unavailable_shape);
        } else {
            viewHolder.tvData.setTextColor(context.getResources().getColor(R.color.black33));
            viewHolder.tvDataTime.setTextColor(context.getResources().getColor(R.color.black33));
            viewHolder.tvHasStart.setText("未上");
            viewHolder.tvHasStart.setBackgroundResource(R.drawable.class_bg_available_shape);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tvSecond)
        TextView tvSecond;
        @BindView(R.id.tvData)
        TextView tvData;
        @BindView(R.id.tvDataTime)
        TextView tvDataTime;
        @BindView(R.id.tvHasStart)
        TextView tvHasStart;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
