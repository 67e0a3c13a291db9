/*
 * Backs an expandable list of class sessions. Each group row shows the date part of a session's
 * start time. Its children are the per-student comment entries held in a parallel list of lists,
 * indexed by the same group position. Each child row shows a comment button, a rating icon or the
 * comment text. Which ones appear depends on commentMode and on whether the teacher comment is
 * null, empty or filled. A tap on the comment button hands the group and child items at that
 * position to the CommentClickListener. Rows are recycled, with their holders cached in the view
 * tag.
 */
package com.zennofen.wk.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SupportPopupWindow;
import com.zennofen.wk.teacher.bean.ClassCommentBean;

import java.util.List;

public class ClassCommentAdapter extends BaseExpandableListAdapter {

    private int position=0;
    private SupportPopupWindow customView;
    private List<ClassCommentBean.DataBean> groups;
    /**
     * Runs parallel to groups: childItems.get(i) holds the child rows of groups.get(i).
     */
    private List<List<ClassCommentBean.DataBean.StudentScheduleCommentsBean>> childItems;
    private Context context;
    private CommentClickListener listener;
    /**
     * When true, a student with no teacher comment gets the comment button. When false, such a row
     * shows only the status image.
     */
    private boolean commentMode = true;

    public interface CommentClickListener {
        void onCommentClick(ClassCommentBean.DataBean item, ClassCommentBean.DataBean.StudentScheduleCommentsBean schedule);
    }

    /**
     * Only stores the flag. Rows already drawn keep their old layout until the list redraws them.
     */
    public void setCommentMode(boolean commentMode) {
        this.commentMode = commentMode;
    }

    public ClassCommentAdapter(List<ClassCommentBean.DataBean> groups, List<List<ClassCommentBean.DataBean.StudentScheduleCommentsBean>> childItems,
                               Context context, CommentClickListener listener) {
        this.groups = groups;
        this.childItems = childItems;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty outer list gives every group zero children. Otherwise it needs an inner list
        // for each group position: with 3 groups and 2 inner lists, group 2 throws
        // IndexOutOfBoundsException.
        return childItems.size() > 0 ? childItems.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public ClassCommentBean.DataBean getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition,childPosition);
    }

    public ClassCommentBean.DataBean.StudentScheduleCommentsBean getChildItem(int groupPosition, int childPosition) {
        return  childItems.get(groupPosition).get(childPosition);
    }





    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and child ids repeat across groups. Because hasStableIds
        // returns false, the list does not rely on them staying the same after the data changes.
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
        GruopHolder holder ;
        if (convertView == null) {
            // With a null root the inflated view is not attached to the parent here. The list adds
            // it itself.
            convertView= LayoutInflater.from(context).inflate(R.layout.itemview_group_class_comment,null);
            holder = new GruopHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (GruopHolder) convertView.getTag();
        }
        ClassCommentBean.DataBean item=getGroupItem(groupPosition);
        // show only the date part of the start time
        holder.head.setText(item.getStartTime().split("T")[0]);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder ;
        if (convertView == null) {
            convertView= LayoutInflater.from(context).inflate(R.layout.itemview_child_class_comment,null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }
        ClassCommentBean.DataBean.StudentScheduleCommentsBean item=getChildItem(groupPosition,childPosition);

        holder.name.setText(item.getStudentName());
        // In comment mode a null teacher comment means the student is still unrated, so only the
        // comment button shows. An empty string counts as rated: the icon shows but the text stays
        // hidden.
        if (commentMode) {
            if (item.getTComment()==null){
                holder.statusImage.setVisibility(View.GONE);
                holder.comment.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.GONE);
            }else {
                holder.statusImage.setVisibility(View.VISIBLE);
                holder.comment.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getTComment())){
                    holder.content.setVisibility(View.GONE);
                }else {
                    holder.content.setVisibility(View.VISIBLE);
                }
            }
        }else {
            // Outside comment mode the button is always hidden and the icon always shown. The text
            // appears only for a non-empty comment.
            if (item.getTComment() == null) {
                holder.statusImage.setVisibility(View.VISIBLE);
                holder.comment.setVisibility(View.GONE);
                holder.content.setVisibility(View.GONE);
            } else {
                holder.statusImage.setVisibility(View.VISIBLE);
                holder.comment.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getTComment())){
                    holder.content.setVisibility(View.GONE);
                }else {
                    holder.content.setVisibility(View.VISIBLE);
                }
            }
        }

        // The text is set even when the view is hidden, so showing it later needs no rebind.
        holder.content.setText(item.getTComment());
        // Statuses -1, 0 and 1 map to the bad, normal and good icons. Any other value sets no
        // image, so a recycled row keeps the icon it showed before.
        switch (item.getCommentStatus()){
            case -1:
                holder.statusImage.setImageResource(R.mipmap.bad_comment);
                break;
            case 0:
                holder.statusImage.setImageResource(R.mipmap.normal_comment);
                break;
            case 1:
                holder.statusImage.setImageResource(R.mipmap.good_comment);
                break;
        }
        // A new listener replaces the old one on every bind. It re-reads the items at click time,
        // so it reports whatever sits at those positions when tapped.
        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCommentClick(getGroupItem(groupPosition), getChildItem(groupPosition,childPosition));
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so only the comment button reacts to taps.
        return false;
    }


    /**
     * Caches the header TextView of an inflated group row so recycled rows skip the view lookup.
     */
    class GruopHolder {
        @BindView(R.id.itemview_group_class_comment_head)
        TextView head;

        public GruopHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Caches the child row's views, bound once per inflated view and reused through the view tag.
     */
    class ChildHolder {
        @BindView(R.id.itemview_child_class_comment_name)
        TextView name;
        @BindView(R.id.itemview_child_class_comment_status_image)
        ImageView statusImage;
        @BindView(R.id.itemview_child_class_comment_content)
        TextView content;
        @BindView(R.id.itemview_child_class_comment_comment)
        TextView comment;
        SupportPopupWindow customView;

        public ChildHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
