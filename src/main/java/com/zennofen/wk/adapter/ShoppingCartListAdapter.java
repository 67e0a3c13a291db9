/*
 * Feeds an expandable list with shopping-cart data: each group row shows one CartGroupBean (campus
 * name and check icon), and its children are the CourseBean list at the same index in courseLists.
 * getGroupView and getChildView reuse recycled rows through a view holder kept in the view tag,
 * fill text, images and check icons from the beans, and attach click handlers. Those handlers only
 * forward positions and the requested state to the listeners registered through the setters. The
 * adapter never changes check state itself, so an icon changes only after the listener updates the
 * bean and the row is bound again.
 */
package com.zennofen.wk.adapter;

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
import com.zennofen.wk.bean.CartGroupBean;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.FormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 购物车适配器
 */

public class ShoppingCartListAdapter extends BaseExpandableListAdapter {

    /**
     * Used for string resources and passed to FormatUtil when child rows are styled.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Parallel to groups: courseLists.get(i) holds the children of groups.get(i). getChild and
     * getChildrenCount index it by group position, so both lists need matching sizes.
     */
    private List<List<CourseBean>> courseLists;
    private List<CartGroupBean> groups;
    /**
     * Receives check-icon clicks from group and child rows; while null, those clicks are ignored.
     */
    private CartListAdapter.CourseChoiceListener checkListener;
    /**
     * Receives taps on a child row's item area with the course id; while null, those taps are
     * ignored.
     */
    private CartListAdapter.TermClickListener clickListener;

    public interface CourseClickListener {
        /**
         * 课程点击监听
         * @param itemId 课程
         */
        void onCourseClick(String itemId);
    }

    public interface CartActionListener {

        /**
         * 分组勾选状态变化通知
         * @param groupIndex 分组索引
         * @param select true:勾选
         */
        void onGroupCheckChanged(int groupIndex, boolean select);

        /**
         * 子项勾选状态变化通知
         * @param groupIndex 分组索引
         * @param childIndex 子项索引
         * @param select true:勾选
         */
        void onChildCheckChanged(int groupIndex, int childIndex, boolean select);

        /**
         * 通知信息
         * @param msg 通知信息
         */
        void onCartMessage(String msg);
    }

    /**
     * Both lists are kept as the same references, not copied, so later changes by the caller
     * appear once the list rebinds its rows.
     */
    public ShoppingCartListAdapter(List<CartGroupBean> groups, List<List<CourseBean>> courseLists, Context context) {
        this.groups = groups;
        this.courseLists = courseLists;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return courseLists.get(groupPosition).get(childPosition);
    }

    /**
     * The id is the position inside the group only, so child 0 of every group gets id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        return courseLists.get(groupPosition).size();
    }

    /**
     * Reuses the holder from a recycled view or inflates a new row, then rewrites every field from
     * the course at this position. This ensures no value from an earlier course stays on a reused
     * row.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        CartListAdapter.ViewHolderChild holderChild;
        if (null == view) {
            view = inflater.inflate(R.layout.itemview_cart_child, parent, false);
            holderChild = new CartListAdapter.ViewHolderChild(view);
            view.setTag(holderChild);
        } else {
            holderChild = (CartListAdapter.ViewHolderChild) view.getTag();
        }

        final CourseBean course = courseLists.get(groupPosition).get(childPosition);
        holderChild.tvSubject.setText(course.getSubjectName());
        holderChild.tvTitle.setText(course.getName());
        holderChild.tvDate.setText(course.getSchoolTime());

        // Joins province, city, area and address with no separator, skipping null parts. For
        // example, "A", null, "C", "D" gives "ACD".
        String tempLocation = "";
        if (course.getProvice() != null) {
            tempLocation += course.getProvice();
        }
        if (course.getCity() != null) {
            tempLocation += course.getCity();
        }
        if (course.getArea() != null) {
            tempLocation += course.getArea();
        }
        if (course.getAddress() != null) {
            tempLocation += course.getAddress();
        }
        // Only when all four parts were null does the text become the dash placeholder.
        if (!tempLocation.equals("")) {
        } else {
            tempLocation = "-- -- -- --";
        }
        holderChild.tvLocation.setText(tempLocation);

        // For quantity 12 the text is "共12课次" and indexOf("课") is 3, so FormatUtil gets the bounds
        // 1 and 3 around the digits "12".
        String tempNumber = "共" + course.getQuantity() + "课次";
        int positionNumber = tempNumber.indexOf("课");
        FormatUtil.setTextColorResource(context, holderChild.tvNumber, tempNumber, 1, positionNumber);
        int surplusMonth = course.getQuantity() - course.getUseTime();
        String tempSurplusNumber = "(剩余" + surplusMonth + "课次)";
        positionNumber = tempSurplusNumber.indexOf("课");

        String tempPrice = "¥" + FormatUtil.formatPrice(course.getPrice());
        // Both views are hidden on every bind, so a recycled row can never show them.
        holderChild.tvSurplusNumber.setVisibility(View.GONE);//隐藏剩余课次
        holderChild.tvOriginalPrice.setVisibility(View.GONE);//隐藏原价

        // The price text is "¥" followed by FormatUtil.formatPrice's output, for example "¥" plus
        // whatever it returns for course.getPrice().
        FormatUtil.setRelativeSizeText(0.7f, holderChild.tvPrice, tempPrice, false);

        // A null name falls back to the str_tecName string, for both the assistant and the
        // teacher.
        if (course.getHeadTeacherName() != null) {
            holderChild.tvAssistant.setText(course.getHeadTeacherName());
        } else {
            holderChild.tvAssistant.setText(context.getResources().getString(R.string.str_tecName));
        }
        if (course.getTeacherName() != null) {
            holderChild.tvTeacherName.setText(course.getTeacherName());
        } else {
            holderChild.tvTeacherName.setText(context.getResources().getString(R.string.str_tecName));
        }
        // With no teacher image URL, gender 1 picks ic_default_tm and any other gender value picks
        // ic_default_twm.
        if (course.getTeacherImg() == null) {
            if (course.getGender() == 1) {
                ImageLoader2.loadResource(holderChild.imgTeacherAvatar, R.mipmap.ic_default_tm);
            } else {
                ImageLoader2.loadResource(holderChild.imgTeacherAvatar, R.mipmap.ic_default_twm);
            }
        } else {
            ImageLoader2.loadUrl(holderChild.imgTeacherAvatar, course.getTeacherImg());
        }

        // Only choice state 1 shows the checked icon; every other value shows the unchecked one.
        if (course.getChoiceState()==1) {
            holderChild.ivCheck.setImageResource(R.mipmap.ic_check);

        } else {
            holderChild.ivCheck.setImageResource(R.mipmap.ic_check_un);
        }


        // A new listener replaces the old one on each bind, so a recycled row reports its current
        // positions. Choice state 0 requests true; any other value requests false.
        holderChild.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (course.getChoiceState()==0) {
                    if (checkListener == null) {
                        return;
                    }
                    checkListener.onCourseChoiceChanged(groupPosition,childPosition,true);
                }
                else {
                    if (checkListener == null) {
                        return;
                    }
                    checkListener.onCourseChoiceChanged(groupPosition,childPosition,false);
                }
            }
        });
        // Looks the course up again at click time and passes its id to the term listener.
        holderChild.linerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener == null) {
                    return;
                }
                clickListener.onTermClicked(courseLists.get(groupPosition).get(childPosition).getId());
            }
        });
        return view;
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
        return groups.size();
    }

    /**
     * Binds a group header the same way as child rows: the holder comes from the tag or a fresh
     * inflation, then the name, icon and click listener are reset.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        CartListAdapter.ViewHolderGroup holderGroup;
        if (null == view) {
            view = inflater.inflate(R.layout.itemview_cart_group, parent, false);
            holderGroup = new CartListAdapter.ViewHolderGroup(view);
            view.setTag(holderGroup);
        } else {
            holderGroup = (CartListAdapter.ViewHolderGroup) view.getTag();
        }

        holderGroup.tvName.setText(groups.get(groupPosition).getCampusName());
        if (groups.get(groupPosition).isCheck()) {
            holderGroup.ivCheck.setImageResource(R.mipmap.ic_check);
        } else {
            holderGroup.ivCheck.setImageResource(R.mipmap.ic_check_un);
        }
        holderGroup.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener == null) {
                    return;
                }
                // Requests the inverse of the group's current flag, so an unchecked group asks for
                // true.
                checkListener.onGroupChoiceChanged(groupPosition, groups.get(groupPosition).isCheck() == false);
            }
        });
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids here are plain positions: group ids from getGroupId and child ids from getChildId.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 课程选择监听器
     * @param checkListener checkListener
     */
    public void setCheckListener(CartListAdapter.CourseChoiceListener checkListener) {
        // Replaces any earlier listener; passing null turns off check handling for both group and
        // child rows.
        this.checkListener = checkListener;
    }

    /**
     * 注册点击监听
     * @param clickListener
     */
    public void setClickListener(CartListAdapter.TermClickListener clickListener) {
        // Replaces any earlier listener; passing null makes item taps do nothing.
        this.clickListener = clickListener;
    }


    /**
     * ButterKnife fills ivCheck and tvName from the row view passed to the constructor, so the row
     * must contain both ids.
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
     * ButterKnife fills every annotated field from the child row view, so the layout must contain
     * each listed id.
     */
    static class ViewHolderChild {
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.linerItem)
        LinearLayout linerItem;
        @BindView(R.id.imgTeacherAvatar)
        SimpleDraweeView imgTeacherAvatar;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.imgAssistant)
        SimpleDraweeView imgAssistant;
        @BindView(R.id.tvAssistant)
        TextView tvAssistant;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvSurplusNumber)
        TextView tvSurplusNumber;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
