/*
 * Shows a ranked list of courses, one recycled row per entry, with medal images for the first
 * three places and a numbered circle for the rest. Each row shows the avatar, course name, date,
 * price and teacher name. It also shows a label and value chosen by displayMode: view count in
 * mode 1, average rating in mode 2. The list passed to the constructor replaces the empty default
 * and is read by position.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.RankBean;
import com.zennofen.wk.image.ImageLoader2;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends BaseAdapter {
    private List<RankBean.DataBean> beans = new ArrayList<>();
    private Context context;
    /**
     * Read on each getView; values other than 1 and 2 leave the label and value texts untouched,
     * so a recycled row keeps what it showed before.
     */
    private int displayMode = 1;    //当前显示的模式：1-观看次数  2-评分

    public RankListAdapter(List<RankBean.DataBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    /**
     * Only rows bound after this call use the new mode; this method does not refresh the list
     * itself.
     */
    public void setDisplayMode(int mode) {
        displayMode = mode;
    }


    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return getBeanAt(i);
    }

    public RankBean.DataBean getBeanAt(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder ;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.itemview_rank, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        RankBean.DataBean bean = getBeanAt(position);
        // Position is 0-based: positions 0 to 2 get medal images with empty text, which clears any
        // number left from a recycled row, and position 3 shows 4.
        switch (position) { //显示前三名名次图标
            case 0:
                holder.rankPosition.setBackgroundResource(R.mipmap.first);
                holder.rankPosition.setText("");
                break;
            case 1:
                holder.rankPosition.setBackgroundResource(R.mipmap.second);
                holder.rankPosition.setText("");
                break;
            case 2:
                holder.rankPosition.setBackgroundResource(R.mipmap.third);
                holder.rankPosition.setText("");
                break;
            default:
                holder.rankPosition.setBackgroundResource(R.drawable.circle_blue_3baeda);
                holder.rankPosition.setText("" + (position + 1));
                break;
        }
//--------------------------设置各view的内容-------------------------
        //老师头像
        if (bean.getTMidIcon() == null) {
            // Clear the image when there is no icon, so a recycled row does not keep the previous
            // teacher's avatar.
            holder.avatar.setImageURI((Uri) null);
        } else {
            ImageLoader2.display(holder.avatar, bean.getTMidIcon());
        }
        holder.title.setText(bean.getCourseName());
        holder.date.setText(bean.getCreateDate());

        // The cast binds before the division, so a price of 2990 gives 29.9 and shows ￥29.9.
        holder.price.setText("￥" + (double) bean.getPrice() / 100);
        holder.name.setText(bean.getTName());

        switch (displayMode) {
            case 1:        //显示观课数量
                holder.leftText.setText("观看次数：");
                holder.rightText.setText("" + bean.getViewQty());
                break;
            case 2:
                holder.leftText.setText("评分：");

                // At least one digit before the point and exactly one after.
                DecimalFormat format = new DecimalFormat("#0.0");
                // Average of the grade total over the comment count: 47 over 10 gives 4.7; a count
                // of 0 shows 0.0 instead of dividing by zero.
                if (bean.getCommentQty() != 0) {
                    holder.rightText.setText(""+format.format((double) bean.getCommentGrade()/(double) bean.getCommentQty()));
                }else {
                    holder.rightText.setText("0.0");
                }
                break;
            case 3:
                break;
            default:
                break;
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.itemview_rank)
        TextView rankPosition;          //第几名
        @BindView(R.id.itemview_rank_avatar)
        SimpleDraweeView avatar;         //老师头像
        @BindView(R.id.itemview_rank_title)
        TextView title;                 //课程标题
        @BindView(R.id.itemview_rank_date)
        TextView date;                  //课程日期
        @BindView(R.id.itemview_rank_price)
        TextView price;                 //课程价格
        @BindView(R.id.itemview_rank_name)
        TextView name;                  //老师姓名
        @BindView(R.id.itemview_rank_left_text)
        TextView leftText;
        @BindView(R.id.itemview_rank_right_text)
        TextView rightText;
        //-----------------------end---------------------------//

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
