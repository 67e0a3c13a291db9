/*
 * Feeds a RecyclerView from a caller-owned list of teacher records: onCreateViewHolder inflates
 * one card layout, TeacherViewHolder looks up its three views through ButterKnife, and
 * onBindViewHolder copies a record into those views and wires the tap. The list is held by
 * reference, so callers change it in place and then call notifyDataChanged. The click listener is
 * optional and can be set or replaced at any time, because it is read only when a tap happens.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennofen.wk.R;
import com.zennofen.wk.bean.TeacherBean;
import com.zennofen.wk.image.ImageLoader2;

import java.util.List;

/**
 * Teacher cards: avatar, name and description. A tap reports the card's position to the listener.
 */
public class TeacherRecycleAdapter extends RecyclerView.Adapter<TeacherRecycleAdapter.TeacherViewHolder> {
    private List<TeacherBean.DataBean> teachers;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show after the next
     * redraw.
     */
    public TeacherRecycleAdapter(List<TeacherBean.DataBean> teachers, Context context) {
        this.teachers = teachers;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Redraws every row after the shared list was changed in place.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public TeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_teacher, parent, false);
        return new TeacherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TeacherViewHolder holder, int position) {
        TeacherBean.DataBean bean = teachers.get(position);
        // A null icon address skips the image load.
        if (bean.getMidIcon() != null) {
            ImageLoader2.display(holder.avatar, bean.getMidIcon());
        }
        holder.name.setText(bean.getTName());
        // Descriptions hold HTML markup that Html.fromHtml turns into styled text; a null
        // description shows as empty text.
        holder.description.setText(bean.getDescription() == null ? "" : Html.fromHtml(bean.getDescription()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is looked up at tap time rather than captured at bind time, so
                    // it follows later inserts and removals; taps while no listener is set do
                    // nothing.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return teachers.size();
    }

    public static class TeacherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.teacher_avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.teacher_name)
        TextView name;
        @BindView(R.id.teacher_description)
        TextView description;

        public TeacherViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
