/*
 * Renders a cart of courses in a RecyclerView and keeps each course's checked state on its
 * CourseBean. bindCourse fills a row with subject, title, date, joined location, lesson counts,
 * price and teacher avatar. It then wires the check icon to toggle choiceState between 0 and 1 in
 * the shared list and to report the new state to the OnCourseCheckListener. Prices are divided by
 * 100 for display. Once any lesson is used, the row shows the price of the remaining lessons next
 * to the full price.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.MLog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter {

    private List<CourseBean> courses;
    private Context context;

    private OnCourseCheckListener listener;

    public CartAdapter(List<CourseBean> courses, Context context) {
        this.courses = courses;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = inflateViewHolder(parent, viewType);
        return holder;
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row root's layout params without
        // adding the view, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_cart, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCourse((ViewHolder) holder, position);
    }

    public void bindCourse(@NonNull final ViewHolder holder, final int position) {
        final CourseBean bean = courses.get(position);
        //choiceState
        if (bean.getChoiceState() == 0) {
            holder.ivCheck.setImageResource(R.mipmap.ic_check_un);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.ic_check);
        }
        //subject
        holder.tvSubject.setText(bean.getSubjectName());
        //name
        holder.tvTitle.setText(bean.getName());
        //date
        holder.tvDate.setText(bean.getSchoolTime());
        //location
        String location = "";
        // The parts are joined with no separator, and null parts are skipped; for example,
        // province "A", a null city and area "B" give "AB".
        if (bean.getProvice() != null)
            location += bean.getProvice();
        if (bean.getCity() != null)
            location += bean.getCity();
        if (bean.getArea() != null)
            location += bean.getArea();
        if (bean.getAddress() != null)
            location += bean.getAddress();
        // When every part is null or empty, a dash placeholder is shown instead.
        if (!location.equals(""))
            holder.tvLocation.setText(location);
        else
            holder.tvLocation.setText("-- -- -- --");
        //course quantity
        String courseNO = "共" + bean.getQuantity() + "课次";
        // indexOf finds the 课 that follows the count. For a quantity of 12, "共12课次" passes start 1
        // and end 3, which bracket the digits.
        int intNO = courseNO.indexOf("课");
        FormatUtil.setTextColorResource(context, holder.tvNumber, courseNO, 1, intNO);
        //remaining lessons
        int sparePrice = bean.getQuantity() - bean.getUseTime();

        String courseNO2 = "(剩余" + sparePrice + "课次)";
        // Start 3 skips "(剩余". For 5 remaining lessons, "(剩余5课次)" passes 3 and 4, which bracket
        // the 5.
        int intNO2 = courseNO2.indexOf("课");
        //price, stored in cents
        String textPrice = "¥" + bean.getPrice() / 100.0;

        // With no lessons used, only the full price appears. Both branches set the visibility of
        // the two extra views because rows are recycled.
        if (bean.getUseTime() == 0) {
            holder.tvSurplusNumber.setVisibility(View.GONE);
            holder.tvOriginalPrice.setVisibility(View.GONE);
            FormatUtil.setRelativeSizeText(0.7f, holder.tvPrice,
                    textPrice, false);
        } else {
            //price of the remaining lessons
            String textPrice2 = "¥" + (bean.getPrice() / bean.getQuantity() * sparePrice) / 100.0;
            holder.tvSurplusNumber.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            FormatUtil.setTextColorResource(context, holder.tvSurplusNumber, courseNO2, 3, intNO2);
            FormatUtil.setRelativeSizeText(0.7f, holder.tvPrice,
                    textPrice2, false);
            // The original-price view gets the full price with the last argument true, unlike
            // tvPrice.
            FormatUtil.setRelativeSizeText(0.7f, holder.tvOriginalPrice,
                    textPrice, true);
        }

        //teacher name
        holder.tvTeacherName.setText(bean.getTeacherName());
        //teacher avatar
        if (bean.getTeacherImg() == null) {
            // With no avatar URL, a default drawable is chosen by gender: ic_default_tm for 1 and
            // ic_default_twm for any other value.
            if (bean.getGender() == 1) {
                ImageLoader2.loadResource(holder.imgTeacherAvatar, R.mipmap.ic_default_tm);
            } else {
                ImageLoader2.loadResource(holder.imgTeacherAvatar, R.mipmap.ic_default_twm);
            }
        } else {
            ImageLoader2.loadImage(holder.imgTeacherAvatar, bean.getTeacherImg());
        }
        //View click
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courses.get(position).getChoiceState() == 0) {
                    courses.get(position).setChoiceState(1);
                    holder.ivCheck.setImageResource(R.mipmap.ic_check);
                    MLog.logInfo("test", "---------------选择" + position);
                    if (listener == null) {
                    } else {
                        listener.onCheckChanged(1, position);
                    }
                } else {
                    courses.get(position).setChoiceState(0);
                    holder.ivCheck.setImageResource(R.mipmap.ic_check_un);
                    MLog.logInfo("test", "---------------取消" + position);
                    if (listener == null) {
                    } else {
                        listener.onCheckChanged(0, position);
                    }
                }
            }
        });

    }

    /**
     * The listener is read when a click happens, not at bind time, so setting it later still
     * reaches rows that are already bound.
     */
    public void setOnCourseCheckListener(OnCourseCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCourseCheckListener {
        void onCheckChanged(int checkType, int position);

        void onMessage(String repository, String msg);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lineItem)
        LinearLayout lineItem;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.imgTeacherAvatar)
        SimpleDraweeView imgTeacherAvatar;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvSurplusNumber)
        TextView tvSurplusNumber;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
