/*
 * Styles the course tags through the BaseRecycleAdapter callbacks. createHolder wraps each
 * inflated itemview_course_tag view in a TagHolder. bindItem then sets the tag text and picks the
 * highlighted or plain colour and background by comparing the row position with selectedIndex.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.GradeBean;

import java.util.List;

/**
 * The horizontal course tags of a grade; the selected tag is drawn highlighted.
 */
public class CourseTagAdapter extends BaseRecycleAdapter<GradeBean.ChildrenBean> {
    private Context context;
    /**
     * Starts at 0, so the first tag is highlighted until another index is set.
     */
    private int selectedIndex = 0;

    public CourseTagAdapter(List<GradeBean.ChildrenBean> items, Context context) {
        super(items, context);
        this.context = context;
    }

    /**
     * Only stores the index; a row shows the change the next time bindItem runs for it.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }

    @Override
    public void bindItem(int position, GradeBean.ChildrenBean item, Object holder) {
        TextView text = ((TagHolder) holder).text;
        text.setText(item.getText());
        // Only the row at selectedIndex matches. The else branch restyles every other row, which
        // also clears the highlight from a reused holder.
        if (position == selectedIndex) {
            text.setTextColor(context.getResources().getColor(R.color.redFB6));
            text.setBackgroundResource(R.drawable.bg_f4563e_grade);
        } else {
            text.setTextColor(context.getResources().getColor(R.color.gray66));
            text.setBackgroundResource(R.drawable.bg_f4563e_grade2);
        }
    }

    @Override
    public Object createHolder(View view) {
        return new TagHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.itemview_course_tag;
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        TextView text;

        TagHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.itemview_course_tag_text);
        }
    }
}
