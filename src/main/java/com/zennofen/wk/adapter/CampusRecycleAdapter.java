/*
 * Shows a list of GradeBean entries in a RecyclerView, one itemview_campus row per entry, with the
 * bean's text in the row's grade view. onCreateViewHolder builds rows through inflateViewHolder,
 * and onBindViewHolder fills them through bindGrade. If a listener was set before a row was bound,
 * clicks on that row report the row view and its bound position.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.GradeBean;

import java.util.List;

public class CampusRecycleAdapter extends RecyclerView.Adapter {

    private List<GradeBean> grades;
    private Context context;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;

    }

    public CampusRecycleAdapter(List<GradeBean> data, Context context) {
        this.grades = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = inflateViewHolder(parent, viewType);
        return viewHolder;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout_ attributes on the row layout's
        // root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_campus, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGrade((ViewHolder) holder, position);
    }

    public void bindGrade(final ViewHolder holder, final int position) {
        GradeBean bean = grades.get(position);
        holder.grade.setText(bean.getText());
        // Rows bound while no listener is set get no click handler here. A listener set later only
        // reaches a row when that row is bound again.
        if (listener == null) {

        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, so a click reports the index the row
                    // had when it was last bound.
                    listener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is kept by reference rather
        // than copied.
        return grades.size();
    }

    /**
     * Only grade is written by bindGrade; address and phone are bound but left as inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grade_name)
        TextView grade;
        @BindView(R.id.grade_address)
        TextView address;
        @BindView(R.id.grade_phone)
        TextView phone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
