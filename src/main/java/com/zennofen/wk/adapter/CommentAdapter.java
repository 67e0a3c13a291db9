/*
 * Shows a list of user comments, one row per CommentBean.DataBean, with avatar, user name, date,
 * comment text and star rating. getView inflates a row only when no recycled view is supplied and
 * keeps its ViewHolder in the view tag for reuse. Each item must carry non-null user info and
 * create time.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CommentBean;
import com.zennofen.wk.image.ImageLoader2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    List<CommentBean.DataBean> dataList;
    private Context context;

    public CommentAdapter(List<CommentBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CommentBean.DataBean item = (CommentBean.DataBean) getItem(position);

        // The avatar is loaded only when an icon is present; otherwise a recycled row keeps the
        // previous image.
        if (item.getUserInfo().getSmallIcon() != null) {
            ImageLoader2.display(viewHolder.avatar, item.getUserInfo().getSmallIcon());
        }

        viewHolder.name.setText(item.getUserInfo().getUserName());
        // Keeps only the text before the first "T", so a timestamp written as dateTtime shows just
        // its date part; text without a "T" is shown whole.
        viewHolder.time.setText(item.getCreateTime().split("T")[0]);
        viewHolder.content.setText(item.getComment());
        // The grade is halved for the star bar, e.g. a grade of 7 shows 3.5 stars.
        viewHolder.ratingBar.setRating(item.getGrade() / 2.0F);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemview_comment_avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.itemview_comment_name)
        TextView name;
        @BindView(R.id.itemview_comment_time)
        TextView time;
        @BindView(R.id.itemview_comment_star)
        BaseRatingBar ratingBar;
        @BindView(R.id.itemview_comment_content)
        TextView content;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
