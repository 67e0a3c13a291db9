/*
 * Fills a grid of homework images from a list of HomeworkImageBean. The last position is treated
 * as a trailing cell: it can show the add label and never shows a remove button. Three flags set
 * whether the last cell lacks the gray placeholder, whether images load at a fixed size with the
 * add label, and whether remove buttons appear. Removing deletes the entry from the list passed to
 * the constructor and redraws the grid.
 */
package com.zennofen.wk.teacher.adapter;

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
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.teacher.bean.HomeworkImageBean;
import com.zennofen.wk.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeworkGridAdapter extends BaseAdapter {
    private Context context;
    private List<HomeworkImageBean> items;
    /**
     * True by default: images load resized to 90dp squares and the last cell shows the add label.
     */
    private boolean showAddButton = true;
    private boolean showRemove = false;

    /**
     * When true, the last cell gets no gray placeholder while every other cell keeps it.
     */
    private boolean showPlaceholder = false;

    public void setShowPlaceholder(boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
    }

    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    public HomeworkGridAdapter(List<HomeworkImageBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public int getCount() {
        // The count includes the trailing cell. getView reads an image URL at every position, so
        // the list must hold a bean there too.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public HomeworkImageBean getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, and a fresh view is inflated on every call.
        View v = LayoutInflater.from(context).inflate(R.layout.itemview_homework_image,null);
        final ViewHolder holder = new ViewHolder(v);
        v.setTag(holder);
        final HomeworkImageBean file =getItemAt(position);

        int dimen = DensityUtil.dp2px(context,90.0F);
        if (showPlaceholder) {
            // For example, with 4 items only positions 0 to 2 get the gray placeholder.
            if (position < getCount()-1) {
                holder.image.getHierarchy().setPlaceholderImage(R.color.graydd);
            }
        }else {
            holder.image.getHierarchy().setPlaceholderImage(R.color.graydd);
        }
        if (showAddButton) {
            ImageLoader2.loadImageWithSize(holder.image,file.getImageUrl(),dimen,dimen);
            // the last cell serves as the add-image tile
            if (position == getCount()-1) {
                holder.add.setVisibility(View.VISIBLE);
            }else {
                holder.add.setVisibility(View.GONE);
            }
        }else {
            ImageLoader2.loadImage(holder.image, file.getImageUrl());
            holder.add.setVisibility(View.GONE);
        }

        // Every cell but the last gets a remove button when removal is on.
        if (!showRemove) {
            holder.remove.setVisibility(View.GONE);
        }else {
            if (position != getCount()-1) {
                holder.remove.setVisibility(View.VISIBLE);
                holder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This removes from the caller's list itself, because the adapter stores
                        // that reference. notifyDataSetChanged then redraws every cell, so each
                        // new listener captures updated positions.
                        items.remove(position);
                        HomeworkGridAdapter.this.notifyDataSetChanged();
                    }
                });
            } else {
                holder.remove.setVisibility(View.GONE);
            }
        }

        return v;
    }

    /**
     * Stored as the view tag on each inflated cell, but getView never reads it back.
     */
    class ViewHolder {
        @BindView(R.id.homework_image)
        SimpleDraweeView image;
        @BindView(R.id.homework_add_image)
        TextView add;
        @BindView(R.id.homework_image_remove)
        ImageView remove;
        public ViewHolder(View view) {ButterKnife.bind(this,view);}
    }
}
