/*
 * Feeds HomeClassBean items to a RecyclerView in a single layout fixed by the constructor's mode.
 * onCreateViewHolder inflates that layout, and the ViewHolder looks up image, name and description
 * by id. onBindViewHolder fills them from the item and installs a click handler that forwards the
 * bound position to the listener.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.HomeClassBean;

import java.util.List;

/**
 * The home page entries: mode 0 draws the shortcut grid (picture over name), mode 1 the
 * introduction cards (name, line of text and picture). A tap reports the position.
 */
public class HomeClassAddpter extends RecyclerView.Adapter<HomeClassAddpter.ViewHolder> {
    private Context context;
    private List<HomeClassBean> items;
    /**
     * 0 selects itemview_home_class; any other value selects itemview_home_introduce.
     */
    private int mode;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public HomeClassAddpter(Context context, List<HomeClassBean> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The mode never changes after construction, so every row uses the same layout and
        // viewType is ignored.
        View view = LayoutInflater.from(context).inflate(mode == 0 ? R.layout.itemview_home_class : R.layout.itemview_home_introduce, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeClassBean item = items.get(position);
        holder.img.setImageResource(item.getImgRes());
        holder.name.setText(item.getName());
        // findViewById returns null when the inflated layout has no view with that id, so rows of
        // a layout without a description skip this step.
        if (holder.desc != null) {
            holder.desc.setText(item.getDesc());
        }
        // A new handler replaces the one from the holder's earlier item on every bind. It reads
        // the listener only when tapped, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView desc;

        ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.itemview_home_class_img);
            name = (TextView) view.findViewById(R.id.itemview_home_class_name);
            desc = (TextView) view.findViewById(R.id.itemview_home_class_desc);
        }
    }
}
