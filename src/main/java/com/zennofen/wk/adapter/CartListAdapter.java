/*
 * Fills an expandable shopping-cart list in which each group row shows a campus name with a check
 * icon, and each child row shows one course's subject, term, dates, periods, location, lesson
 * count, price, teacher and selection state. Group i's children are read from courses.get(i), so
 * the two lists run in parallel. Both row kinds reuse inflated views through a holder kept in the
 * view's tag. Check-icon and row taps are not acted on here; they go to the listeners set through
 * setCourseChoiceListener and setTermClickListener, whose owner must update the beans and refresh
 * the list before any new state shows.
 */
package com.zennofen.wk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CartCourseBean;
import com.zennofen.wk.bean.CartGroupBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.DateCompareUtil;
import com.zennofen.wk.util.FormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 购物车adapter
 */

public class CartListAdapter extends BaseExpandableListAdapter {
    /**
     * Group rows; getGroupCount returns this list's size, so it sets how many groups are shown.
     */
    private List<CartGroupBean> groups;
    /**
     * Children indexed in step with groups: courses.get(i) holds group i's courses, so every group
     * index needs an entry here, or getChildrenCount and getChildView throw
     * IndexOutOfBoundsException.
     */
    private List<List<CartCourseBean>> courses;
    private Context context;
    private LayoutInflater inflater;

    // 课程选中监听，不在这里处理选中逻辑
    private CourseChoiceListener courseChoiceListener;

    // 课程点击监听
    private TermClickListener termClickListener;

    /**
     * Keeps the caller's list references rather than copies, so the caller's later edits to them
     * show once the list redraws; one inflater is built from the context and serves all rows.
     */
    public CartListAdapter(List<CartGroupBean> groups, List<List<CartCourseBean>> courses, Context context) {
        this.groups = groups;
        this.courses = courses;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return courses.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its position within its group, the same scheme getGroupId uses for
        // groups.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return courses.get(groupPosition).size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holderChild;
        // With no row to recycle, inflate the child layout without attaching it to the parent, and
        // store the holder in the tag so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.itemview_cart_child, parent, false);
            holderChild = new ViewHolderChild(convertView);
            convertView.setTag(holderChild);
        } else {
            holderChild = (ViewHolderChild) convertView.getTag();
        }

        CartCourseBean course = courses.get(groupPosition).get(childPosition);

        // Only status 1 can show the enrolment window. Every branch sets the date block's
        // visibility, because a recycled row otherwise keeps the previous course's setting.
        if (course.getStatus() == 1) {
            if (DateCompareUtil.isDatePassed(course.getCycleEndTime())) {
                // 已经过了报名时间,不显示报名日期
                holderChild.ll_date_of_order.setVisibility(View.GONE);
            } else {
                // 未过报名时间显示
                holderChild.ll_date_of_order.setVisibility(View.VISIBLE);
                // Keeps only the text before "T" and turns dashes into slashes, e.g.
                // "YYYY-MM-DDThh:mm" becomes "YYYY/MM/DD"; a value without "T" is used whole.
                String[] StartTime = course.getCycleStartTime().split("T");
                String[] EndTime = course.getCycleEndTime().split("T");
                holderChild.tvCycleDate.setText("「" + StartTime[0].replaceAll("-", "/") + "～"
                        + EndTime[0].replaceAll("-", "/") + "」可报名");
            }
        } else {
            // 未开通学期，不显示报名日期
            holderChild.ll_date_of_order.setVisibility(View.GONE);
        }
        holderChild.tvSubject.setText(course.getSubjectName());
        holderChild.tvTitle.setText(course.getTermName());
        // Term start and end get the same trimming and slash conversion and are joined by "-".
        String[] startTime = course.getTermStartTime().split("T");
        String[] endTime = course.getTermEndTime().split("T");
        holderChild.tvDate.setText(startTime[0].replaceAll("-", "/") + "-" + endTime[0].replaceAll("-", "/"));
        holderChild.tvDateTime.setText(course.getStartPeriod() + "-" + course.getEndPeriod() + "");
        // Every "#" is stripped from the address before it is shown.
        holderChild.tvLocation.setText(course.getTermAddress().replaceAll("#", ""));
        // 课程次数
        String quantity = "共" + course.getQuantity() + "课次";
        // "课" directly follows the digits, so its index ends the number span. For 12 lessons the
        // text is "共12课次", "课" sits at index 3, and the range 1 to 3 passed below covers "12"
        // after the leading "共".
        int numberIndex = quantity.indexOf("课");
        FormatUtil.setTextColorResource(context, holderChild.tvNumber, quantity, 1, numberIndex);

        // 剩余课次
        int surplusNumber = course.getQuantity();
        String surplusQuantity = "(剩余" + surplusNumber + "课次)";
        int numberIndex2 = surplusQuantity.indexOf("课");

        // 课程价格
        String price = "¥" + FormatUtil.formatPrice(course.getPrice());

        // The remaining-lesson count and the original price are hidden on every row, whatever the
        // course data.
        holderChild.tvSurplusNumber.setVisibility(View.GONE);//剩余课次
        holderChild.tvOriginalPrice.setVisibility(View.GONE);//课程原价
        // The "¥"-prefixed price from FormatUtil.formatPrice goes to
        // FormatUtil.setRelativeSizeText with a 0.7 scale.
        FormatUtil.setRelativeSizeText(0.7f, holderChild.tvPrice, price, false);


        // 没有老师名时显示默认文字
        if (course.getTeacherName() != null) {
            // The assistant field also shows the teacher name and falls back to the same string
            // resource when the name is null.
            holderChild.tvAssistant.setText(course.getTeacherName());
        } else {
            holderChild.tvAssistant.setText(context.getResources().getString(R.string.str_tecName));
        }

        // 没有老师名时显示默认文字
        if (course.getTeacherName() != null) {
            holderChild.tvTeacherName.setText(course.getTeacherName());
        } else {
            holderChild.tvTeacherName.setText(context.getResources().getString(R.string.str_tecName));
        }

        // 头像为默认，按性别区分
        if (course.getGender() == 1) {
            // Gender 1 selects ic_default_tm; any other value, 0 included, selects ic_default_twm.
            ImageLoader2.loadResource(holderChild.imgTeacherAvatar, R.mipmap.ic_default_tm
            );
        } else {
            ImageLoader2.loadResource(holderChild.imgTeacherAvatar, R.mipmap.ic_default_twm
            );
        }

        // Choice state picks the icon: 1 checked, 0 unchecked, 2 gray; any other value sets no
        // icon here.
        if (course.getChoiceState() == 1) {
            holderChild.ivCheck.setImageResource(R.mipmap.ic_check);
        } else if (course.getChoiceState() == 0) {
            holderChild.ivCheck.setImageResource(R.mipmap.ic_check_un);
        } else if (course.getChoiceState() == 2) {
            holderChild.ivCheck.setImageResource(R.mipmap.ic_check_gray);
        }
        // A fresh listener is attached on each bind, so a recycled row reports its current
        // positions. On a tap it reads the state of the course captured at bind time.
        holderChild.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State 0 requests selection (true) and state 1 requests deselection (false).
                // State 2 and any other value send nothing, and without a listener the tap is
                // dropped; the adapter never changes the state itself.
                if (course.getChoiceState() == 0) {
                    if (courseChoiceListener == null) {
                        return;
                    } else {
                        courseChoiceListener.onCourseChoiceChanged(groupPosition, childPosition, true);
                    }
                } else if (course.getChoiceState() == 1) {
                    if (courseChoiceListener == null) {
                        return;
                    } else {
                        courseChoiceListener.onCourseChoiceChanged(groupPosition, childPosition, false);
                    }
                }
            }
        });


        holderChild.linerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (termClickListener == null)
                    return;
                // Unlike the check icon, this looks the course up again by position at tap time
                // and passes on only its term id.
                termClickListener.onTermClicked(courses.get(groupPosition).get(childPosition).getTermId());
            }
        });

        return convertView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        // Row count comes from groups alone; courses is only read per group index.
        return groups.size();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holderGroup;
        // Same recycling scheme as child rows, using the group layout and ViewHolderGroup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.itemview_cart_group, parent, false);
            holderGroup = new ViewHolderGroup(convertView);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }
        holderGroup.tvName.setText(groups.get(groupPosition).getCampusName());

        // The icon follows the group bean's isCheck flag. The tap below requests the opposite
        // value and leaves the flag itself for the listener to change.
        if (groups.get(groupPosition).isCheck()) {
            holderGroup.ivCheck.setImageResource(R.mipmap.ic_check);
        } else {
            holderGroup.ivCheck.setImageResource(R.mipmap.ic_check_un);
        }
        holderGroup.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseChoiceListener == null) {
                    return;
                }
                courseChoiceListener.onGroupChoiceChanged(groupPosition, !groups.get(groupPosition).isCheck());
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is reported as selectable.
        return true;
    }


    /**
     * Replaces any earlier listener. Row click handlers read this field only when tapped, so rows
     * already on screen use the new listener too.
     */
    public void setCourseChoiceListener(CourseChoiceListener courseChoiceListener) {
        this.courseChoiceListener = courseChoiceListener;
    }

    /**
     * Like the choice listener, the field is read at tap time, and while it is null row taps are
     * ignored.
     */
    public void setTermClickListener(TermClickListener termClickListener) {
        this.termClickListener = termClickListener;
    }

    /**
     * Holds the group row's check icon and name view, which ButterKnife fills by id when the
     * holder is built.
     */
    static class ViewHolderGroup {
        @BindView(R.id.iv_Check)
        ImageView ivCheck;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the child row's views, filled by ButterKnife by id in the constructor, so the layout
     * must contain every bound id.
     */
    static class ViewHolderChild {
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvSurplusNumber)
        TextView tvSurplusNumber;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.imgAssistant)
        SimpleDraweeView imgAssistant;
        @BindView(R.id.tvAssistant)
        TextView tvAssistant;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.imgTeacherAvatar)
        SimpleDraweeView imgTeacherAvatar;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.linerItem)
        LinearLayout linerItem;
        @BindView(R.id.tvCycleDate)
        TextView tvCycleDate;
        @BindView(R.id.ll_date_of_order)
        LinearLayout ll_date_of_order;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the term id of the tapped child row.
     */
    public interface TermClickListener {
        void onTermClicked(String termId);
    }

    /**
     * Taps arrive here as requested new check values for a group or a single course; the adapter
     * applies none of them itself.
     */
    public interface CourseChoiceListener {
        void onGroupChoiceChanged(int groupPosition, boolean newValue);

        void onCourseChoiceChanged(int groupPosition, int childPosition, boolean newValue);

        void onTermNotice(String noticeText);
    }
}
