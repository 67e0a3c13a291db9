/*
 * Supplies comment rows to an AdapterView from a list of TeacherCommentBean.DataBean. getView
 * creates a ButterKnife-filled ViewHolder only when no view is offered for reuse and stores it as
 * the tag. It then sets the date part of the creation time, the comment text and the status image
 * level for the item at that position.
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
import com.zennofen.wk.bean.TeacherCommentBean;

import java.util.List;

/**
 * One comment about a teacher per row: date, text and an image for its status (-1, 0, 1).
 */
public class TeacherCommentAdapter extends BaseAdapter {
    private List<TeacherCommentBean.DataBean> comments;
    private Context context;

    public TeacherCommentAdapter(List<TeacherCommentBean.DataBean> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getCount() {
        // comments must not be null; it is read without a check.
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so it is not attached here and the AdapterView
            // adds it.
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_teacher_comment, null);
            holder = new ViewHolder(convertView);
            // The tag is how the else branch gets the holder back for a reused row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TeacherCommentBean.DataBean bean = comments.get(position);
        // Keeps the date before the "T" of yyyy-MM-ddTHH:mm:ss, as the course comments do.
        holder.date.setText(bean.getCreateTime() == null ? "" : bean.getCreateTime().split("T")[0]);
        holder.content.setText(bean.getComment());
        // Levels 0, 1 and 2 of the level-list stand for the statuses -1, 0 and 1.
        holder.status.setImageLevel(bean.getStatus() + 1);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemview_teacher_comment_date)
        TextView date;
        @BindView(R.id.itemview_teacher_comment_content)
        TextView content;
        @BindView(R.id.itemview_teacher_comment_status)
        ImageView status;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
