/*
 * Feeds a list widget with course rows built from a list of CurriculumBean.DataBean, using one of
 * two row layouts picked by each item's view type: 1 for online courses, 2 for offline ones.
 * getView either inflates the layout and keeps a holder in the view's tag, or reads the holder
 * back from a recycled view, then fills text, avatar and price from the item. Both row kinds
 * rebuild their strip of label chips through addTag, which uses the adapter's Context for sizes,
 * colours and drawables. Callers set and read the selectMode flag through its accessors.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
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
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.MLog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

    public final static String VIEW_TYPE_KEY = "viewtype";
    /**
     * These are the values each item's getViewType() is expected to return; getView only builds
     * and fills rows for these two.
     */
    public final static int TYPE_CURRICULUM = 1;
    public final static int TYPE_OFFLINE = 2;

    /**
     * Stored by reference rather than copied, so getCount and getView always read the caller's
     * current list contents.
     */
    private List<CurriculumBean.DataBean> curriculums;
    private boolean selectMode = false;
    private LayoutInflater inflater;
    private Context context;


    public OrderAdapter(List<CurriculumBean.DataBean> curriculums, Context context) {
        this.curriculums = curriculums;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean tag) {
        this.selectMode = tag;
    }

    @Override
    public int getCount() {
        return curriculums.size();
    }

    @Override
    public Object getItem(int i) {
        return getCurriculum(i);
    }

    public CurriculumBean.DataBean getCurriculum(int i) {
        return curriculums.get(i);
    }

    /**
     * The position doubles as the id, so ids follow rows' positions rather than the courses
     * themselves.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Android uses this type to hand getView only recycled views of the same type, which the
        // tag casts below depend on.
        return curriculums.get(position).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest value returned by getItemViewType (TYPE_OFFLINE).
        return TYPE_OFFLINE + 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int viewType = getItemViewType(i);
        OnViewHolder onViewHolder = null;
        OffViewHolder offViewHolder = null;
        /***
         * view为null时（没有复用的view），则inflate一个view，并设置tag，
         *
         * 如果view已经存在，则根据返回的viewtype来确定该view的类型，获取对应的tag。
         */
        if (view == null) {
            switch (viewType) {
                case TYPE_CURRICULUM:
                    view = inflater.inflate(R.layout.itemview_curriculum, null);
                    onViewHolder = new OnViewHolder(view);
                    view.setTag(onViewHolder);
                    break;
                case TYPE_OFFLINE:
                    view = inflater.inflate(R.layout.itemview_offline, null);
                    offViewHolder = new OffViewHolder(view);
                    view.setTag(offViewHolder);
                    break;

            }
        } else {
            // A recycled view carries the holder created for its own type, so the cast chosen by
            // viewType matches the tag.
            switch (viewType) {
                case TYPE_CURRICULUM:
                    onViewHolder = (OnViewHolder) view.getTag();
                    break;
                case TYPE_OFFLINE:
                    offViewHolder = (OffViewHolder) view.getTag();
                    break;
            }

        }
        CurriculumBean.DataBean curriculum = getCurriculum(i);
        switch (viewType) {
            case TYPE_CURRICULUM:
                onViewHolder.curriculumName.setText(curriculum.getCourseName());
                // Price is held in hundredths and divided by 100.0 as a double, so 1999 prints as
                // ￥19.99 and 2000 as ￥20.0.
                onViewHolder.price.setText("￥" + curriculum.getPrice() / 100.0);
                onViewHolder.teacher.setText(curriculum.getTName());
                // A null icon clears the avatar so a recycled row does not keep showing the
                // previous course's picture.
                if (curriculum.gettMidIcon() == null) {
                    onViewHolder.avatar.setImageURI((Uri) null);
                } else {
                    ImageLoader2.loadImage(onViewHolder.avatar,curriculum.gettMidIcon());
                }
                onViewHolder.enrollment.setVisibility(View.GONE);
                // Removes the chips left from the row this view showed before; without it every
                // rebind would append two more.
                onViewHolder.group.removeAllViews();
                // First chip is the outlined grade label with no left margin, second is a filled
                // class-name chip placed 12dp to its right.
                addTag(onViewHolder.group, FormatUtil.labelForIndex(curriculum.getGrade()), 0, 0);
                addTag(onViewHolder.group, curriculum.getClassName(), 12, 1);
                break;
            case TYPE_OFFLINE:
                if (curriculum.gettMidIcon() == null) {
                    offViewHolder.avatar.setImageURI((Uri) null);
                } else {
                    ImageLoader2.loadImage(offViewHolder.avatar,curriculum.gettMidIcon());
                }
                offViewHolder.classHour.setText("共"+curriculum.getQuantity()+"课时");
                offViewHolder.classType.setText(curriculum.getClassSize()+"人班");
                offViewHolder.curriculumName.setText(curriculum.getCourseName());
                // Before the start time (parsed to epoch millis and compared with now) the list
                // price is shown struck through beside disPrice; once the course has started, the
                // struck price is hidden and only the actual price is shown.
                if (FormatUtil.parseCompactDateTime(curriculum.getStartTime())>System.currentTimeMillis()){
                    offViewHolder.price.setText("￥" + curriculum.getPrice() / 100.0);
                    // setFlags replaces every Paint flag and so drops anti-aliasing, which the
                    // next line switches back on.
                    offViewHolder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    offViewHolder.price.getPaint().setAntiAlias(true);//抗锯齿
                    offViewHolder.price.setVisibility(View.VISIBLE);
                    offViewHolder.disPrice.setText("￥"+curriculum.getDisPrice()/100.0);
                    MLog.logInfo("test","----------未开课"+curriculum.getDisPrice()/100.0);
                }else {
                    MLog.logInfo("test","----------已开课"+curriculum.getActualPrice()/100.0);
                    offViewHolder.price.setVisibility(View.GONE);
                    offViewHolder.disPrice.setText("￥"+curriculum.getActualPrice()/100.0);
                }
                // Keeps the text before the first "T" and appends 开课; a null start time leaves the
                // label with its earlier text.
                if (curriculum.getStartTime()==null){
                } else
                offViewHolder.startTime.setText(curriculum.getStartTime().split("T")[0]+"开课");
                offViewHolder.teacher.setText(curriculum.getTName());
                if (!selectMode){

                }else {

                }
                // Cleared for the same reason as the online row, so recycled offline rows show
                // only this course's chips.
                offViewHolder.group.removeAllViews();
                addTag(offViewHolder.group, FormatUtil.labelForIndex(curriculum.getGrade()), 0, 0);
                // Offline rows label their second chip with the subject name instead of the class
                // name.
                addTag(offViewHolder.group, curriculum.getSubjectName(), 12, 1);
                break;
        }
        return view;
    }

    /**
     * Appends one 56dp-wide chip with 12dp text and 3dp vertical padding; i is its left margin in
     * dp, and mode 0 gives the outlined style while any other value gives the filled style with
     * white text.
     */
    private void addTag(LinearLayout layout, String text, int i, int mode) {
        TextView slect = new TextView(context);
        slect.setText(text);
        slect.setGravity(Gravity.CENTER);
        slect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        if (mode == 0) {
            slect.setBackgroundResource(R.drawable.bg_f4563e_cor_hollow);
            slect.setTextColor(context.getResources().getColor(R.color.color_f4563e));
        } else {
            slect.setBackgroundResource(R.drawable.bg_f4563e_cor);
            slect.setTextColor(context.getResources().getColor(R.color.white));
        }
        slect.setPadding(0, DensityUtil.dpToPx(context, 3), 0, DensityUtil.dpToPx(context, 3));
        // Layout params are read only after addView, because the LinearLayout assigns its own
        // LinearLayout.LayoutParams when the view is added; before that getLayoutParams is null
        // and the cast and field writes would fail.
        layout.addView(slect);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slect.getLayoutParams();
        layoutParams.width = DensityUtil.dpToPx(context, 56);
        layoutParams.leftMargin = DensityUtil.dpToPx(context, i);
        slect.setLayoutParams(layoutParams);
    }

    /**
     * 线上课程
     */
    class OnViewHolder {
        @BindView(R.id.itemview_curriculum_group)
        LinearLayout group;
        @BindView(R.id.itemview_curriculum_avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.itemview_curriculum_name)
        TextView curriculumName;
        @BindView(R.id.itemview_curriculum_enrollment)
        TextView enrollment;
        @BindView(R.id.itemview_curriculum_price)
        TextView price;
        @BindView(R.id.itemview_curriculum_teacher)
        TextView teacher;

        /**
         * The bound ids belong to itemview_curriculum, the layout getView inflates for type 1, so
         * the holder must be built from that layout.
         */
        public OnViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 线下课程
     */
    class OffViewHolder {
        @BindView(R.id.item_offline_avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.item_offline_curriculum_name)
        TextView curriculumName;
        @BindView(R.id.item_offline_class_type)
        TextView classType;
        @BindView(R.id.item_offline_start_time)
        TextView startTime;
        @BindView(R.id.item_offline_price)
        TextView price;
        @BindView(R.id.item_offline_disprice)
        TextView disPrice;
        @BindView(R.id.item_offline_teacher)
        TextView teacher;
        @BindView(R.id.item_offline_tag_group)
        LinearLayout group;
        @BindView(R.id.item_offline_class_hour)
        TextView classHour;


        /**
         * The bound ids belong to itemview_offline, the layout getView inflates for type 2.
         */
        public OffViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
