/*
 * Feeds an expandable list of attendance records, where each group is a title string and each
 * child is a StudentScheduleExtsBean shown with a student's name, number and a status icon.
 * groupTitles and childBeans are parallel: childBeans.get(i) holds the children of
 * groupTitles.get(i). The constructor keeps both lists by reference rather than copying them.
 * getGroupView and getChildView inflate a layout and a ButterKnife-bound holder only when
 * convertView is null; otherwise they reuse the holder stored as a tag, then fill every field from
 * the data at that position.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.AttendanceRecordBean.DataBean.StudentScheduleExtsBean;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AttendanceRecordExpanAdapter extends BaseExpandableListAdapter {
    private static transient boolean[] $jacocoData;

    private List<String> groupTitles;
    /**
     * The outer index is the group position and the inner index the child position. This list may
     * be empty, in which case every group reports no children.
     */
    private List<List<StudentScheduleExtsBean>> childBeans;
    private Context context;

    public AttendanceRecordExpanAdapter(List<String> groupTitles, List<List<StudentScheduleExtsBean>> childBeans, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        this.groupTitles = groupTitles;
        this.childBeans = childBeans;
        this.context = context;
        $jacocoInit[0] = true;
    }

    @Override
    public int getGroupCount() {
        boolean[] $jacocoInit = $jacocoInit();

        int size = groupTitles.size();
        $jacocoInit[1] = true;
        return size;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        // An empty childBeans yields 0 for every group, so titles can be shown before any children
        // exist. When it is non-empty it must have an entry at groupPosition, or get throws
        // IndexOutOfBoundsException. Example: two titles and childBeans [[a, b]] give 2 children
        // for group 0 and throw for group 1.
        if (childBeans.size() > 0) {
            $jacocoInit[2] = true;
            int size = childBeans.get(groupPosition).size();
            $jacocoInit[3] = true;
            return size;
        }
        $jacocoInit[4] = true;
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        boolean[] $jacocoInit = $jacocoInit();

        String str = groupTitles.get(groupPosition);
        $jacocoInit[5] = true;
        return str;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        boolean[] $jacocoInit = $jacocoInit();

        StudentScheduleExtsBean studentSchedule = getStudentSchedule(groupPosition, childPosition);
        $jacocoInit[38] = true;
        return studentSchedule;
    }

    /**
     * Two-level lookup shared by getChild and getChildView; both indices must be in range for
     * their lists.
     */
    public StudentScheduleExtsBean getStudentSchedule(int groupPosition, int childPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        StudentScheduleExtsBean studentScheduleExtsBean = childBeans.get(groupPosition).get(childPosition);

        $jacocoInit[6] = true;
        return studentScheduleExtsBean;
    }

    /**
     * Ids are the positions themselves, so a child id is unique only within its group.
     * hasStableIds returns false to match, since positions shift when the lists change.
     */
    @Override
    public long getGroupId(int groupPosition) {
        $jacocoInit()[7] = true;
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        $jacocoInit()[8] = true;
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        $jacocoInit()[9] = true;
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        boolean[] $jacocoInit = $jacocoInit();
        // The group layout is inflated without a parent only when no row is offered for reuse. Its
        // holder goes in the plain tag, whereas child rows keep theirs under R.id.tag_first.
        if (convertView == null) {
            $jacocoInit[10] = true;
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_curriculum_group, null);
            $jacocoInit[11] = true;
            holder = new GroupViewHolder(convertView);
            $jacocoInit[12] = true;
            convertView.setTag(holder);
            $jacocoInit[13] = true;
        } else {
            holder = (GroupViewHolder) convertView.getTag();
            $jacocoInit[14] = true;
        }
        MLog.logDebug("groupPosition = " + groupPosition);
        $jacocoInit[15] = true;
        // getGroup returns the title at this position; the cast holds because groupTitles contains
        // only strings.
        String date = (String) getGroup(groupPosition);
        $jacocoInit[16] = true;
        holder.date.setText(date);
        $jacocoInit[17] = true;
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        boolean[] $jacocoInit = $jacocoInit();
        if (convertView == null) {
            $jacocoInit[18] = true;
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_attendance_view, null);
            $jacocoInit[19] = true;
            holder = new ChildViewHolder(convertView);
            $jacocoInit[20] = true;
            // This key must match the one read back in the else branch, or a reused row yields a
            // null holder and the setText calls below fail.
            convertView.setTag(R.id.tag_first, holder);
            $jacocoInit[21] = true;
        } else {
            holder = (ChildViewHolder) convertView.getTag(R.id.tag_first);
            $jacocoInit[22] = true;
        }
        StudentScheduleExtsBean studentSchedule = getStudentSchedule(groupPosition, childPosition);
        $jacocoInit[23] = true;
        holder.name.setText(studentSchedule.getStudentName());
        $jacocoInit[24] = true;
        holder.studenNo.setText(studentSchedule.getStudentNo());
        $jacocoInit[25] = true;
        // A left padding of 20 dp, converted to pixels for the device density, is applied again on
        // every bind so recycled rows stay indented the same way.
        holder.name.setPadding(DensityUtil.dp2px(context, 20.0f), 0, 0, 0);
        $jacocoInit[26] = true;
        // All four confirmation views are hidden on every bind, so a recycled row never shows them
        // here, whatever it showed before.
        holder.confirmAbsen.setVisibility(View.GONE);
        $jacocoInit[27] = true;
        holder.confirmLeave.setVisibility(View.GONE);
        $jacocoInit[28] = true;
        holder.confirmSign.setVisibility(View.GONE);
        $jacocoInit[29] = true;
        holder.confrimed.setVisibility(View.GONE);
        $jacocoInit[30] = true;
        // Status values 0 to 3 pick the unsigned, signed-in, leave and absenteeism icons. Any
        // other value leaves stateImage as it was, so a recycled row keeps the previous child's
        // icon. Example: status 2 shows R.mipmap.leave.
        switch (studentSchedule.getStatus()) {
            case 0:
                holder.stateImage.setImageResource(R.mipmap.unsigned);
                $jacocoInit[35] = true;
                break;
            case 1:
                holder.stateImage.setImageResource(R.mipmap.signed_in);
                $jacocoInit[32] = true;
                break;
            case 2:
                holder.stateImage.setImageResource(R.mipmap.leave);
                $jacocoInit[34] = true;
                break;
            case 3:
                holder.stateImage.setImageResource(R.mipmap.absenteeism);
                $jacocoInit[33] = true;
                break;
            default:
                $jacocoInit[31] = true;
                break;
        }
        $jacocoInit[36] = true;
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        $jacocoInit()[37] = true;
        // Every child is reported as not selectable, whatever its position.
        return false;
    }

    // Coverage probes for this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AttendanceRecordExpanAdapter.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1647041986065050395L, "com/zennofen/wk/adapter/AttendanceRecordExpanAdapter", 39);
            AttendanceRecordExpanAdapter.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    /**
     * Holds the title view of one group row; ButterKnife.bind fills date from the inflated
     * itemview_curriculum_group view passed in.
     */
    class GroupViewHolder {
        private static transient boolean[] $jacocoData;

        @BindView(R.id.curriculum_group_month)
        TextView date;

        public GroupViewHolder(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            ButterKnife.bind(this, view);
            $jacocoInit[1] = true;
        }

        // Coverage probes for this class, fetched once from the offline coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = GroupViewHolder.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(2121471972634042817L, "com/zennofen/wk/adapter/AttendanceRecordExpanAdapter$GroupViewHolder", 2);
                GroupViewHolder.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    /**
     * Holds the views of one child row. ButterKnife.bind fills each annotated field from the
     * inflated itemview_attendance_view layout, so that layout must contain all seven ids.
     */
    class ChildViewHolder {
        private static transient boolean[] $jacocoData;

        @BindView(R.id.itemview_attendance_confrim_absenteeism)
        ImageView confirmAbsen;
        @BindView(R.id.itemview_attendance_confrim_leave)
        ImageView confirmLeave;
        @BindView(R.id.itemview_attendance_confrim_sign)
        ImageView confirmSign;
        @BindView(R.id.itemview_attendance_confirmed)
        TextView confrimed;
        @BindView(R.id.itemview_attendance_name)
        TextView name;
        @BindView(R.id.itemview_attendance_state_image)
        ImageView stateImage;
        @BindView(R.id.itemview_attendance_no)
        TextView studenNo;

        public ChildViewHolder(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            ButterKnife.bind(this, view);
            $jacocoInit[1] = true;
        }

        // Coverage probes for this class, fetched once from the offline coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ChildViewHolder.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(1431502164303431671L, "com/zennofen/wk/adapter/AttendanceRecordExpanAdapter$ChildViewHolder", 2);
                ChildViewHolder.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }
}
