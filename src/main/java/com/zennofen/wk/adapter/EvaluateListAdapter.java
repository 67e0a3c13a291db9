/*
 * Lists teacher evaluations in a RecyclerView, with one item_evaluate row per
 * CommentListBean.DataBean. onCreateViewHolder delegates to inflateViewHolder, and
 * onBindViewHolder casts the holder back to the local ViewHolder and calls bindItem. The cast
 * always succeeds because this ViewHolder is the only type the adapter creates. A null list counts
 * as empty.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CommentListBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.CalendarUtil;
import com.zennofen.wk.util.FormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EvaluateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CommentListBean.DataBean> items;

    public EvaluateListAdapter(Context context, List<CommentListBean.DataBean> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means RecyclerView never calls onBindViewHolder, so bindItem
        // never reads a null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewTyp){
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the view to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_evaluate,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public void bindItem(@NonNull ViewHolder holder, int position){
        ImageLoader2.load(holder.simpleImg,"");
        holder.tvName.setText(items.get(position).getTeacherName());
        holder.tvCommentTime.setText(CalendarUtil.formatMillis(items.get(position).getCreateTime()));
        holder.tvTitle.setText(items.get(position).getClassName());
        holder.tvSchoolDate.setText("上课时间:"+items.get(position).getSchoolTime());
        // The coloured range starts after 第 and ends at the index of 次. For classTime 12 the
        // string is 第12次课 and index is 3, so the range is positions 1 to 3, which bracket the
        // digits.
        String str = "第"+items.get(position).getClassTime()+"次课";
        int index = str.indexOf("次");
        FormatUtil.setTextColorResource(context,holder.tvNumber,str,1,index);
        holder.tvComment.setText(items.get(position).getComment());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder,position);
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills the fields in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.simple_Img)
        SimpleDraweeView simpleImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_commenttime)
        TextView tvCommentTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_schooldate)
        TextView tvSchoolDate;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_comment)
        TextView tvComment;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
