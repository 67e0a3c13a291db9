/*
 * Supplies course rows from a list of CurriculumBean.DataBean. getView creates a
 * ButterKnife-filled ViewHolder only when no view is offered for reuse, stores it as the tag, and
 * sets the course name. getBean lets callers fetch the course at a tapped position.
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
import com.zennofen.wk.bean.CurriculumBean;

import java.util.List;

/**
 * One row per course of a teacher, showing the course name.
 */
public class TeacherDetailVideoAdapter extends BaseAdapter {
    /**
     * Must not be null; getCount, getBean and getView read it without a check.
     */
    private List<CurriculumBean.DataBean> beans;
    private Context context;

    public TeacherDetailVideoAdapter(List<CurriculumBean.DataBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    public CurriculumBean.DataBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the AdapterView attaches the returned row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_teacher_detail_video, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Reused rows give back the holder stored as their tag when they were created.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(getBean(position).getCourseName());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemview_teacher_detail_video_text)
        TextView text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
