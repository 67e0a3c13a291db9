/*
 * Shows a list of grades with one text row each. A row is styled red with a visible tick icon when
 * its bean reports isCheck, and gray with no tick otherwise. Rows reuse inflated views through a
 * holder kept in the view's tag. The adapter also stores a selected index that callers set and
 * read.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.GradeBean;

import java.util.List;

public class ChoiceGradeAdapter extends BaseAdapter {
    private List<GradeBean> grades;
    private Context context;
    private int selectedIndex;
    private LayoutInflater inflater;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and builds one inflater from the
     * context for all rows.
     */
    public ChoiceGradeAdapter(List<GradeBean> grades, Context context) {
        this.grades = grades;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return grades.size();
    }

    public GradeBean getGrade(int position) {
        return grades.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getGrade(position);
    }

    @Override
    public long getItemId(int position) {
        // An item's id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflates without a parent and stores the holder in the tag, so recycled rows skip
            // the view lookups.
            convertView = inflater.inflate(R.layout.itemview_grade, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GradeBean grade = grades.get(position);
        holder.grade.setText(grade.getText());
        // Both branches set text color, background and tick visibility, so a recycled row never
        // keeps another grade's styling.
        if (grade.isCheck()) {
            holder.grade.setTextColor(context.getResources().getColor(R.color.redFB6));
            holder.grade.setBackgroundResource(R.drawable.bg_f4563e_grade);
            holder.ivChoice.setVisibility(View.VISIBLE);
        } else {
            holder.grade.setTextColor(context.getResources().getColor(R.color.gray66));
            holder.grade.setBackgroundResource(R.drawable.bg_f4563e_grade2);
            holder.ivChoice.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * ButterKnife fills the name text and tick icon by id when the holder is constructed.
     */
    class ViewHolder {
        @BindView(R.id.grade_name)
        TextView grade;
        @BindView(R.id.ivChoice)
        ImageView ivChoice;


        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }
}
