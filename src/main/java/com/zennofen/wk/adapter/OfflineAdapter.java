/*
 * Adapts a list of offline curriculum beans for a ListView-style widget, rendering each entry into
 * a recycled row whose views are cached in a ViewHolder bound through ButterKnife. getView
 * inflates a row only when none is passed in to reuse, then fills the image, text, price and tag
 * views from the bean at that position. Grade and subject tags are built as plain TextViews at
 * bind time by addGradeTag, so each row's tag container is rebuilt on every bind.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.OfflineCurriculumBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OfflineAdapter extends BaseAdapter {
    /**
     * Backs getCount and getCurriculum directly, so changes to this list are seen by the adapter
     * on the next layout pass.
     */
    private List<OfflineCurriculumBean.DataBean> curriculums;
    private Context context;

    public OfflineAdapter(List<OfflineCurriculumBean.DataBean> curriculums, Context context) {
        this.curriculums = curriculums;
        this.context = context;
    }

    @Override
    public int getCount() {
        return curriculums.size();
    }

    @Override
    public Object getItem(int position) {
        return getCurriculum(position);
    }

    public OfflineCurriculumBean.DataBean getCurriculum(int position) {
        return curriculums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is reordered or
        // items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder is stored as the tag; otherwise the cached holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_offline, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OfflineCurriculumBean.DataBean data = getCurriculum(position);
        ImageLoader2.load(holder.avatar, data.getTeacherImg());
        holder.classHour.setText("共" + data.getQuantity() + "课时");
        holder.classType.setText(data.getClassSize() + "人班");
        holder.curriculumName.setText(data.getName());
        //是否有备注
        if (data.getRemarks() != null) {
            // Both branches set visibility, since a reused row may have been hidden or shown by a
            // previous item.
            holder.remarks.setVisibility(View.VISIBLE);
            holder.remarks.setText(data.getRemarks());
        } else {
            holder.remarks.setVisibility(View.GONE);
        }
        if (data.getStartTime() == null) {
            holder.startTime.setText("null");
        } else {
            // Only the text before the first "T" is kept, so a date-and-time value of the form
            // dateTtime shows just its date part.
            holder.startTime.setText(data.getStartTime().split("T")[0] + "开课");
        }
        holder.teacher.setText(data.getTeacherName());
        // When the parsed start time is later than System.currentTimeMillis(), the original price
        // is shown struck through next to the discounted price; otherwise the original price is
        // hidden and the actual price is shown instead.
        if (MyOfflineCurriculumAdapter.parseTime(data.getStartTime()) > System.currentTimeMillis()) {
            // Prices are divided by 100.0, so a stored 12900 displays as "￥129.0".
            holder.price.setText("￥" + data.getPrice() / 100.0);
            holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces the whole flag set with strike-through only, so anti-aliasing is
            // switched back on right after.
            holder.price.getPaint().setAntiAlias(true);
            holder.disPrice.setText("￥" + data.getDisPrice() / 100.0);
            holder.price.setVisibility(View.VISIBLE);
        } else {
            holder.price.setVisibility(View.GONE);
            holder.disPrice.setText("￥" + data.getActualPrice() / 100.0);
        }
        //移除标签
        holder.group.removeAllViews();
        // Codes 0 through 16 each add a single hollow grade tag with no left margin; any other
        // code adds no grade tag, leaving only the subject tag.
        switch (data.getGrade()) {
            default:
                break;
            case 0:
                addGradeTag(holder.group, "幼升小", 0, 0);
                break;
            case 1:
                addGradeTag(holder.group, "一年级", 0, 0);
                break;
            case 2:
                addGradeTag(holder.group, "二年级", 0, 0);
                break;
            case 3:
                addGradeTag(holder.group, "三年级", 0, 0);
                break;
            case 4:
                addGradeTag(holder.group, "四年级", 0, 0);
                break;
            case 5:
                addGradeTag(holder.group, "五年级", 0, 0);
                break;
            case 6:
                addGradeTag(holder.group, "六年级", 0, 0);
                break;
            case 7:
                addGradeTag(holder.group, "初一", 0, 0);
                break;
            case 8:
                addGradeTag(holder.group, "初二", 0, 0);
                break;
            case 9:
                addGradeTag(holder.group, "初三", 0, 0);
                break;
            case 10:
                addGradeTag(holder.group, "高一", 0, 0);
                break;
            case 11:
                addGradeTag(holder.group, "高二", 0, 0);
                break;
            case 12:
                addGradeTag(holder.group, "高三", 0, 0);
                break;
            case 13:
                addGradeTag(holder.group, "小学", 0, 0);
                break;
            case 14:
                addGradeTag(holder.group, "初中", 0, 0);
                break;
            case 15:
                addGradeTag(holder.group, "高中", 0, 0);
                break;
            case 16:
                addGradeTag(holder.group, "全学段", 0, 0);
                break;
        }

        // The subject tag uses the filled style and a 12dp left margin to sit apart from the grade
        // tag.
        addGradeTag(holder.group, data.getSubjectName(), 12, 1);

        return convertView;
    }

    //动态添加年级科目标签
    private void addGradeTag(LinearLayout lin, String grade, int margin, int flag) {
        // A flag of 0 gives a hollow outline with accent-colored text, and any other value a
        // filled background with white text; the margin argument is in dp and applies to the left
        // side only.
        TextView textView = new TextView(context);
        textView.setText(grade);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        if (flag == 0) {
            textView.setBackgroundResource(R.drawable.bg_f4563e_cor_hollow);
            textView.setTextColor(context.getResources().getColor(R.color.color_f4563e));
        } else {
            textView.setBackgroundResource(R.drawable.bg_f4563e_cor);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }
        textView.setPadding(0, DensityUtil.dp2px(context, 3), 0, DensityUtil.dp2px(context, 3));
        // The view is added before its layout params are read, because addView gives it default
        // LinearLayout params to then adjust; read earlier they would be null.
        lin.addView(textView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // Every tag gets the same fixed 56dp width, whatever its text length.
        params.width = DensityUtil.dp2px(context, 56);
        params.leftMargin = DensityUtil.dp2px(context, margin);
        textView.setLayoutParams(params);
    }

    class ViewHolder {
        @BindView(R.id.item_offline_avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.item_offline_class_hour)
        TextView classHour;
        @BindView(R.id.item_offline_class_type)
        TextView classType;
        @BindView(R.id.item_offline_curriculum_name)
        TextView curriculumName;
        @BindView(R.id.item_offline_remarks)
        TextView remarks;
        @BindView(R.id.item_offline_start_time)
        TextView startTime;
        @BindView(R.id.item_offline_teacher)
        TextView teacher;
        @BindView(R.id.item_offline_price)
        TextView price;
        @BindView(R.id.item_offline_disprice)
        TextView disPrice;
        @BindView(R.id.item_offline_tag_group)
        LinearLayout group;

        public ViewHolder(View view) {
            // Fills the annotated fields from the inflated row, one view per resource id.
            ButterKnife.bind(this, view);
        }
    }
}
