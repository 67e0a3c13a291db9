/*
 * Feeds student entries to an adapter view, one row per list element, and reuses row views through
 * a ViewHolder stored in each row's tag. Each row shows an avatar loaded by ImageLoader2 from the
 * small icon, the student name, and a check icon chosen from the status.
 */
package com.zennofen.wk.teacher.adapter;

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
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.teacher.bean.StudentBean;

import java.util.List;

/**
 * The students who handed in a homework: avatar, name and whether the teacher has opened it
 * (status other than 0).
 */
public class StudentGridAdapter extends BaseAdapter {

    private List<StudentBean.DataBean> students;
    /**
     * Used only as the context for inflating rows.
     */
    private BaseActivity activity;

    public StudentGridAdapter(List<StudentBean.DataBean> students, BaseActivity activity) {
        this.students = students;
        this.activity = activity;
    }

    public StudentBean.DataBean getStudent(int position) {
        return students.get(position);
    }

    @Override
    public int getCount() {
        return students.size();
    }

    @Override
    public Object getItem(int position) {
        return getStudent(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and bind only when no recycled row is given; otherwise the holder comes from the
        // tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.itemview_student, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StudentBean.DataBean student = getStudent(position);
        ImageLoader2.load(holder.avatar, student.getSmallIcon());
        // Name and status are rewritten on every call, so a recycled row does not keep the
        // previous student's text or icon.
        holder.name.setText(student.getStudentName());
        // Status 0 shows the unchecked icon; any other value shows the checked one.
        holder.status.setImageResource(student.getStatus() == 0 ? R.mipmap.ic_uncheck : R.mipmap.ic_check);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemview_student_avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.itemview_student_name)
        TextView name;
        @BindView(R.id.itemview_student_status)
        ImageView status;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
