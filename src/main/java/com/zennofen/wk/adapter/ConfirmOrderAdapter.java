/*
 * Renders the courses shown on an order-confirmation screen, one row per CourseBean. getView
 * inflates a row only when no recycled view is given and keeps its ViewHolder in the view tag for
 * reuse. It then writes subject, title, date, a joined location, a coloured lesson count, teacher
 * and head-teacher names with a string-resource fallback, and the teacher avatar. When no image is
 * set, the avatar falls back to a default chosen by gender. The price is shown with a yen sign,
 * while the original price view is hidden.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.FormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter {

    /**
     * Backing list read directly by getCount, getItem and getView; it is not copied, so changes by
     * the caller show on the next redraw.
     */
    private List<CourseBean> courses;
    private Context context;

    public ConfirmOrderAdapter(List<CourseBean> courses, Context context) {
        this.courses = courses;
        this.context = context;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_confirm_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvSubject.setText(courses.get(position).getSubjectName());

        viewHolder.tvTitle.setText(courses.get(position).getName());

        // A null school time clears the date.
        if (courses.get(position).getSchoolTime() != null) {
            viewHolder.tvDate.setText(courses.get(position).getSchoolTime());
        } else {
            viewHolder.tvDate.setText("");
        }

        // Province, city, area and address are joined in that order with no separator, skipping
        // null parts, e.g. "A", null, "B", "C" gives "ABC".
        String location = "";

        if (courses.get(position).getProvice() != null) {
            location += courses.get(position).getProvice();
        }

        if (courses.get(position).getCity() != null) {
            location += courses.get(position).getCity();
        }

        if (courses.get(position).getArea() != null) {
            location += courses.get(position).getArea();
        }

        if (courses.get(position).getAddress() != null) {
            location += courses.get(position).getAddress();
        }

        // Only an empty joined string is replaced by the dash placeholder, so a course with every
        // part null still shows something.
        if (!location.equals("")) {
        } else {
            location = "-- -- -- --";
        }

        viewHolder.tvLocation.setText(location);

        // For a quantity of 12 the text is "共12课次"; indexOf("课") is 3, so the span from 1 to 3
        // colours just the digits "12".
        String str_number = "共" + courses.get(position).getQuantity() + "课次";
        int indexOf = str_number.indexOf("课");
        SpannableStringBuilder span = new SpannableStringBuilder(str_number);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span's end take the colour, while
        // text inserted at its start does not.
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ff92)), 1, indexOf, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.tvNumber.setText(span);

        // A missing head-teacher name falls back to the same str_tecName resource used for the
        // teacher name below.
        if (courses.get(position).getHeadTeacherName() != null) {
            viewHolder.tvAssistant.setText(courses.get(position).getHeadTeacherName());
        } else {
            viewHolder.tvAssistant.setText(context.getResources().getString(R.string.str_tecName));
        }

        if (courses.get(position).getTeacherName() != null) {
            viewHolder.tvTeacherName.setText(courses.get(position).getTeacherName());
        } else {
            viewHolder.tvTeacherName.setText(context.getResources().getString(R.string.str_tecName));
        }

        // Gender 1 selects ic_default_tm; every other gender value, including 0, selects
        // ic_default_twm.
        if (courses.get(position).getTeacherImg() == null) {
            if (courses.get(position).getGender() == 1) {
                ImageLoader2.display(viewHolder.imgTeacherAvatar, R.mipmap.ic_default_tm);
            } else {
                ImageLoader2.display(viewHolder.imgTeacherAvatar, R.mipmap.ic_default_twm);
            }
        } else {
            ImageLoader2.display(viewHolder.imgTeacherAvatar, courses.get(position).getTeacherImg());
        }

        // The original-price view is hidden on every bind, so no row ever shows it.
        viewHolder.tvOriginalPrice.setVisibility(View.GONE);
        String str_price = "¥" + FormatUtil.formatPrice(courses.get(position).getPrice());

        // The price string is handed to FormatUtil with a 0.7 scale factor and false as its last
        // argument, which sets the text of tvPrice.
        FormatUtil.setRelativeSizeText(0.7f, viewHolder.tvPrice, str_price, false);


        return convertView;
    }

    /**
     * A static nested holder, so it keeps no reference to the adapter; ButterKnife fills every
     * annotated view in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.imgTeacherAvatar)
        SimpleDraweeView imgTeacherAvatar;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.imgAssistant)
        SimpleDraweeView imgAssistant;
        @BindView(R.id.tvAssistant)
        TextView tvAssistant;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
