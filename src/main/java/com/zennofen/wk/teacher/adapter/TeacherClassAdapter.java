/*
 * Shows one row per class bean from the list passed in, filling the teacher picture, teacher and
 * class names, a lesson count and a lock state, and wiring the row's three links. Each link gets
 * an OpenListener that starts a given screen with the bean's id in the "id" extra, using the
 * activity the adapter holds. Rows are reused through the ViewHolder kept in each view's tag, so
 * getView must set every field and listener on every call.
 */
package com.zennofen.wk.teacher.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennofen.wk.R;
import com.zennofen.wk.bean.TeacherClassBeans;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.teacher.activity.ClassCommentActivity;
import com.zennofen.wk.teacher.activity.HomeworkActivity;
import com.zennofen.wk.teacher.activity.TeacherClassDetailActivity;

import java.util.List;

/**
 * The teacher's classes, one row each; the row's three links open the class's attendance,
 * homework and lesson comments.
 */
public class TeacherClassAdapter extends BaseAdapter {
    /**
     * The list is held as passed in; getCount and getView read it by position, so changes to it
     * show after notifyDataSetChanged.
     */
    private List<TeacherClassBeans.DataBean> items;
    /**
     * Serves as the context for inflating rows and as the activity every link calls startActivity
     * on.
     */
    private Activity activity;

    public TeacherClassAdapter(List<TeacherClassBeans.DataBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params; the holder is stored as the tag so a recycled view skips the view lookups.
            convertView = LayoutInflater.from(activity).inflate(R.layout.itemview_my_class, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TeacherClassBeans.DataBean bean = items.get(position);
        ImageLoader2.loadImage(holder.avatar, bean.getTeacherImg());
        holder.teacher.setText(bean.getTeacherName());
        holder.name.setText(bean.getName());
        // The quantity is placed inside fixed text, so a quantity of 12 reads as 共12次.
        holder.num.setText("共" + bean.getQuantity() + "次");
        // Only status -1 shows the locked label; every other value, including 0 or an unknown
        // code, shows the normal one.
        holder.state.setText(bean.getStatus() == -1 ? "锁定" : "正常");
        // New listeners replace the old ones on each bind, so a recycled row opens the class it
        // now shows, not the one it held before.
        holder.attendance.setOnClickListener(new OpenListener(TeacherClassDetailActivity.class, bean.getId()));
        holder.homework.setOnClickListener(new OpenListener(HomeworkActivity.class, bean.getId()));
        holder.classComment.setOnClickListener(new OpenListener(ClassCommentActivity.class, bean.getId()));
        return convertView;
    }

    /** Opens a screen of the class, which reads the class (term) id from the "id" extra. */
    private class OpenListener implements View.OnClickListener {
        private final Class<?> screen;
        /**
         * The bean id taken at bind time and passed on unchanged, even when it is null.
         */
        private final String id;

        OpenListener(Class<?> screen, String id) {
            this.screen = screen;
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity, screen);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        }
    }

    class ViewHolder {
        @BindView(R.id.itemview_my_class_curriculum_avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.itemview_my_class_curriculum_teacher)
        TextView teacher;
        @BindView(R.id.itemview_my_class_curriculum_name)
        TextView name;
        @BindView(R.id.itemview_my_class_curriculum_num)
        TextView num;
        @BindView(R.id.itemview_my_class_curriculum_state)
        TextView state;
        @BindView(R.id.itemview_my_class_attendance)
        TextView attendance;
        @BindView(R.id.itemview_my_class_homework)
        TextView homework;
        @BindView(R.id.itemview_my_class_classcomment)
        TextView classComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
