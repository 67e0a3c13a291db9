/*
 * Adapts a caller-owned list of lesson schedule records to a RecyclerView: onCreateViewHolder
 * inflates one cell, ViewHolder finds its two text views through ButterKnife, and onBindViewHolder
 * writes the lesson's ordinal label and start date and routes taps to the listener given at
 * construction.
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
import com.zennofen.wk.bean.PriScheduleBean;

import java.util.List;

/**
 * The lessons of my offline class, one cell each (its number and date); a tap opens that lesson's
 * study-materials menu through the listener.
 */
public class ZhiQuRecycleAdapter extends RecyclerView.Adapter<ZhiQuRecycleAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<PriScheduleBean.DataBean> lessons;
    private Context context;
    private OnItemClickListener listener;

    public ZhiQuRecycleAdapter(List<PriScheduleBean.DataBean> lessons, Context context, OnItemClickListener listener) {
        this.lessons = lessons;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.itemview_zhiqu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label counts from one, so position 0 reads 第1次课 and position 4 reads 第5次课.
        holder.position.setText("第" + (position + 1) + "次课");
        // Keeps only the text before the first "T" of the start value, dropping its time part; a
        // value with no "T" is shown whole.
        holder.time.setText(lessons.get(position).getStartDate().split("T")[0]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this cell was bound.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    /**
     * Non-static inner holder; ButterKnife fills both text views in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemview_zhiqu_position)
        TextView position;
        @BindView(R.id.itemview_zhiqu_time)
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
