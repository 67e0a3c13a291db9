/*
 * Fills list rows with a user's offline course entries. getView inflates or recycles the row
 * layout, keeps a ViewHolder in the view's tag, then writes the name, status, teacher avatar,
 * start date and attendance counts from the DataBean at that position. Some status codes map
 * straight to a fixed label. The rest fall through to a comparison of the current time with the
 * start and end dates, each converted by parseTime.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.MyOfflineCurriculumBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.MLog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOfflineCurriculumAdapter extends BaseAdapter {

    private static transient boolean[] $jacocoData;

    /**
     * The list passed to the constructor is stored without copying, so getCount and getBean always
     * read its current contents; a null list makes getCount throw.
     */
    private List<MyOfflineCurriculumBean.DataBean> items;

    private Context context;

    public MyOfflineCurriculumAdapter(List<MyOfflineCurriculumBean.DataBean> items, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        this.items = items;
        this.context = context;
        $jacocoInit[0] = true;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int size = this.items.size();
        $jacocoInit[1] = true;
        return size;
    }

    @Override
    public Object getItem(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        MyOfflineCurriculumBean.DataBean bean = getBean(position);
        $jacocoInit[43] = true;
        return bean;
    }

    /**
     * Typed access used by getItem and getView; a position outside the list throws
     * IndexOutOfBoundsException from List.get.
     */
    public MyOfflineCurriculumBean.DataBean getBean(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        MyOfflineCurriculumBean.DataBean dataBean = this.items.get(position);
        $jacocoInit[2] = true;
        return dataBean;
    }

    @Override
    public long getItemId(int position) {
        $jacocoInit()[3] = true;
        // The id is just the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate;
        ViewHolder viewHolder;
        boolean[] $jacocoInit = $jacocoInit();
        // A new row is inflated only when there is no view to recycle; attachToRoot is false
        // because the ListView adds the row itself.
        if (convertView == null) {
            $jacocoInit[4] = true;
            inflate = LayoutInflater.from(this.context).inflate(R.layout.itemview_my_offline_curriculum, parent, false);
            $jacocoInit[5] = true;
            viewHolder = new ViewHolder(inflate);
            $jacocoInit[6] = true;
            // Storing the holder in the tag lets a recycled view skip the view lookups in the else
            // branch.
            inflate.setTag(viewHolder);
            $jacocoInit[7] = true;
        } else {
            inflate = convertView;
            viewHolder = (ViewHolder) inflate.getTag();
            $jacocoInit[8] = true;
        }
        MyOfflineCurriculumBean.DataBean bean = getBean(position);
        $jacocoInit[9] = true;
        // Falls back to the class name when the entry has no name of its own.
        if (bean.getName() == null) {
            $jacocoInit[10] = true;
            viewHolder.name.setText(bean.getClassName());
            $jacocoInit[11] = true;
        } else {
            viewHolder.name.setText(bean.getName());
            $jacocoInit[12] = true;
        }
        switch (bean.getStatus()) {
            case -1:
                viewHolder.state.setText("锁定");
                $jacocoInit[13] = true;
                break;
            case 0:
            case 1:
            case 3:
            // Codes 0, 1, 3 and any code not listed share this date-based path. If both dates are
            // null, parseTime returns -1 for each. Now < -1 is false and now > -1 is true, so the
            // row shows the ended label. Unparsable dates return 0 and end up the same way.
            default:
                long parseTime = parseTime(bean.getStartDate());
                $jacocoInit[18] = true;
                long parseTime2 = parseTime(bean.getEndDate());
                $jacocoInit[19] = true;
                // A current time exactly equal to the start or end time counts as in progress,
                // because both tests are strict.
                if (System.currentTimeMillis() < parseTime) {
                    viewHolder.state.setText("未开课");
                    $jacocoInit[20] = true;
                } else if (System.currentTimeMillis() > parseTime2) {
                    viewHolder.state.setText("已结束");
                    $jacocoInit[21] = true;
                } else {
                    viewHolder.state.setText("进行中");
                    $jacocoInit[22] = true;
                }
                break;
            case 2:
                viewHolder.state.setText("停课");
                $jacocoInit[14] = true;
                break;
            case 4:
                viewHolder.state.setText("转班");
                $jacocoInit[15] = true;
                break;
            case 5:
                viewHolder.state.setText("退课");
                $jacocoInit[16] = true;
                break;
            case 6:
                viewHolder.state.setText("结期");
                $jacocoInit[17] = true;
                break;
        }
        // With no image the avatar is cleared, so a recycled row does not keep the previous
        // teacher's picture.
        if (bean.getTeacherImage() == null) {
            $jacocoInit[23] = true;
            viewHolder.avatar.setImageURI((Uri) null);
        } else {
            $jacocoInit[24] = true;
            ImageLoader2.loadImage(viewHolder.avatar, bean.getTeacherImage());
            $jacocoInit[25] = true;
        }
        viewHolder.teacher.setText(bean.getTeacherName());
        $jacocoInit[26] = true;
        if (bean.getStartDate() == null) {
            $jacocoInit[27] = true;
        } else {
            $jacocoInit[28] = true;
            // Only the text before the first "T" is shown, followed by a space and the start
            // label.
            viewHolder.startTime.setText(bean.getStartDate().split("T")[0] + " " + "开课");
            $jacocoInit[29] = true;
        }
        // The count is joined straight to its unit label, e.g. a quantity of 12 shows as "12课时".
        viewHolder.curriculumNum.setText(bean.getQuantity() + "课时");
        $jacocoInit[30] = true;
        // Each attendance count is wrapped in its label and brackets, e.g. leaving 2 shows as
        // "假(2)".
        viewHolder.leave.setText("假(" + bean.getLeaving() + ")");
        $jacocoInit[31] = true;
        viewHolder.absenteeism.setText("旷(" + bean.getAbsent() + ")");
        $jacocoInit[32] = true;
        viewHolder.reach.setText("到(" + bean.getSign() + ")");
        $jacocoInit[33] = true;
        return inflate;
    }

    /**
     * Holds one row's views. ButterKnife assigns them in the constructor through the generated
     * ViewBinder, which is why the fields are not private.
     */
    class ViewHolder {

        @BindView(R.id.itemview_my_offline_curriculum_avatar)
        SimpleDraweeView avatar;

        @BindView(R.id.itemview_my_offline_curriculum_name)
        TextView name;

        @BindView(R.id.itemview_my_offline_curriculum_state)
        TextView state;

        @BindView(R.id.itemview_my_offline_curriculum_teacher)
        TextView teacher;

        @BindView(R.id.itemview_my_offline_curriculum_start_time)
        TextView startTime;

        @BindView(R.id.itemview_my_offline_curriculum_num)
        TextView curriculumNum;

        @BindView(R.id.itemview_my_offline_curriculum_leave)
        TextView leave;

        @BindView(R.id.itemview_my_offline_curriculum_absenteeism)
        TextView absenteeism;

        @BindView(R.id.itemview_my_offline_curriculum_reach)
        TextView reach;
        /**
         * Unlike the outer class, the holder keeps its probe array per instance, so each holder
         * fetches it once on first use.
         */
        private transient boolean[] $jacocoData;

        public ViewHolder(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Binding must happen before getView touches any field; until then every view field is
            // null.
            ButterKnife.bind(this, view);
            $jacocoInit[1] = true;
        }

        private boolean[] $jacocoInit() {
            boolean[] zArr2 = this.$jacocoData;
            if (zArr2 != null) {
                return zArr2;
            }
            boolean[] probes = Offline.getProbes(-7031491242921167173L, "com/zennofen/wk/adapter/MyOfflineCurriculumAdapter$ViewHolder", 2);
            this.$jacocoData = probes;
            return probes;
        }
    }

    // Parses a "date'T'time" string to epoch millis; -1 for null, 0 when unparsable.
    public static long parseTime(String startDate) {
        long parse;
        boolean[] $jacocoInit = $jacocoInit();
        if (startDate == null) {
            $jacocoInit[34] = true;
            return -1L;
        }
        // Needs a "T" followed by at least 8 characters. Otherwise it counts as unparsable.
        String[] split = startDate.split("T");
        $jacocoInit[35] = true;
        // A string that has no "T" gives a single element and is rejected here instead of failing
        // at index 1.
        if (split.length < 2 || split[1].length() < 8) {
            return 0L;
        }
        // Keeps only HH:mm:ss and drops any fraction or zone suffix, e.g. "09:30:00.000+08:00"
        // becomes "09:30:00". The date is then joined with no separator to match the pattern
        // below.
        String substring = split[1].substring(0, 8);
        $jacocoInit[36] = true;
        String str = split[0] + substring;
        $jacocoInit[37] = true;
        try {
            $jacocoInit[38] = true;
            // A new SimpleDateFormat is made per call because instances are not thread-safe. It
            // parses in the device's default time zone and is lenient, so out-of-range fields roll
            // over instead of failing.
            parse = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss").parse(str).getTime();
            $jacocoInit[39] = true;
            MLog.logDebug("Millisecond = " + parse);
        } catch (ParseException e) {
            $jacocoInit[41] = true;
            e.printStackTrace();
            $jacocoInit[42] = true;
            return 0L;
        }
        $jacocoInit[40] = true;
        return parse;
    }

    /**
     * Static cache of the outer class's 44 probe flags, shared by every adapter instance and by
     * the static parseTime.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr2 = $jacocoData;
        if (zArr2 != null) {
            return zArr2;
        }
        boolean[] probes = Offline.getProbes(-8184425591988875815L, "com/zennofen/wk/adapter/MyOfflineCurriculumAdapter", 44);
        $jacocoData = probes;
        return probes;
    }
}
