/*
 * Feeds an ExpandableListView, with lessons as groups and each lesson's students as children. Both
 * come from two parallel lists held by reference, so the caller refills them and then notifies
 * this adapter. Groups show the lesson's start date and time. Children show name, student number
 * and a status icon, with every confirm control hidden, and cannot be selected. Views are recycled
 * through holder objects kept as tags: the group holder in the plain tag, the child holder under
 * R.id.tag_first.
 */
package com.zennofen.wk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.AttendanceRecordBean;
import com.zennofen.wk.bean.AttendanceRecordBean.DataBean.StudentScheduleExtsBean;

import java.util.List;

/**
 * Today's attendance: one group per lesson, titled by its start time, with the lesson's students
 * and their attendance state as children. records.get(i) and students.get(i) belong together.
 */
public class AttenRecordExpandableAdapter extends BaseExpandableListAdapter {
    private List<AttendanceRecordBean.DataBean> records;
    private List<List<StudentScheduleExtsBean>> students;
    private Activity activity;

    public AttenRecordExpandableAdapter(List<AttendanceRecordBean.DataBean> records, List<List<StudentScheduleExtsBean>> students, Activity activity) {
        this.records = records;
        this.students = students;
        this.activity = activity;
    }

    @Override
    public int getGroupCount() {
        // The group count follows records, so students needs at least as many entries, or
        // getChildrenCount fails at the missing index.
        return records.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StudentScheduleExtsBean> group = students.get(groupPosition);
        // A null entry in students counts as a lesson with no students.
        return group == null ? 0 : group.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return students.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params on the XML root are not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.itemview_curriculum_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // "yyyy-MM-ddTHH:mm:ss" is shown as "yyyy-MM-dd   HH:mm", as in the attendance records.
        String[] date = records.get(groupPosition).getStartTime().split("T");
        // With no "T", or a time shorter than five characters, only date[0] is shown.
        holder.date.setText(date.length > 1 && date[1].length() >= 5 ? date[0] + "   " + date[1].substring(0, 5) : date[0]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.itemview_attendance_view, null);
            holder = new ChildViewHolder(convertView);
            // Child views keep their holder under the key R.id.tag_first, so a view recycled here
            // must have been created by this method.
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag(R.id.tag_first);
        }
        StudentScheduleExtsBean student = (StudentScheduleExtsBean) getChild(groupPosition, childPosition);
        holder.name.setText(student.getStudentName());
        holder.studenNo.setText(student.getStudentNo());
        // The lesson is confirmed as a whole ("confirm all"), so the per-student buttons stay hidden.
        holder.confirmSign.setVisibility(View.GONE);
        holder.confirmLeave.setVisibility(View.GONE);
        holder.confirmAbsen.setVisibility(View.GONE);
        holder.confrimed.setVisibility(View.GONE);
        // Status 0 to 3 select the unsigned, signed_in, leave and absenteeism icons; any other
        // value keeps the icon the recycled view last showed.
        switch (student.getStatus()) {
            case 0:
                holder.stateImage.setImageResource(R.mipmap.unsigned);
                break;
            case 1:
                holder.stateImage.setImageResource(R.mipmap.signed_in);
                break;
            case 2:
                holder.stateImage.setImageResource(R.mipmap.leave);
                break;
            case 3:
                holder.stateImage.setImageResource(R.mipmap.absenteeism);
                break;
            default:
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Student rows are display-only; taps on them do nothing.
        return false;
    }

    class GroupViewHolder {
        @BindView(R.id.curriculum_group_month)
        TextView date;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ChildViewHolder {
        @BindView(R.id.itemview_attendance_name)
        TextView name;
        @BindView(R.id.itemview_attendance_no)
        TextView studenNo;
        @BindView(R.id.itemview_attendance_confirmed)
        TextView confrimed;
        @BindView(R.id.itemview_attendance_confrim_sign)
        ImageView confirmSign;
        @BindView(R.id.itemview_attendance_confrim_leave)
        ImageView confirmLeave;
        @BindView(R.id.itemview_attendance_confrim_absenteeism)
        ImageView confirmAbsen;
        @BindView(R.id.itemview_attendance_state_image)
        ImageView stateImage;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
