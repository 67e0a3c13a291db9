/*
 * ListView adapter that shows numbered lesson titles from a list of CurriculumListBean.DataBean.
 * getView reuses rows through a tagged ViewHolder. It colors the row at selectedPosition in
 * color_f4563e and all other rows in black33, and adds a right-side play icon while showPlayIcon
 * is true. Neither setter refreshes the list; the rows change only when getView runs again.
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
import com.zennofen.wk.bean.CurriculumListBean;

import java.util.List;

public class CurriculumDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<CurriculumListBean.DataBean> beans;
    private Context context;
    /**
     * Defaults to true, so the play icon is shown until it is switched off.
     */
    private boolean showPlayIcon = true;
    public void setShowPlayIcon(boolean showPlayIcon) {
        this.showPlayIcon = showPlayIcon;
    }

    public CurriculumDetailAdapter(List<CurriculumListBean.DataBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition;

    public void setSelectedPosition(int p) {
        selectedPosition = p;

    }

    @Override
    public int getCount() {
        return beans.size();
    }

    public CurriculumListBean.DataBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle. The holder is stored as the
        // tag, so recycled rows reuse their bound views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.itemview_curriculumdetail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CurriculumListBean.DataBean bean = getBean(position);
        // The addition runs left to right, so position 0 becomes 1 before the string join and
        // shows "1.".
        holder.number.setText(position + 1 + ".");
        holder.text.setText(bean.getTitle());
        // Both branches set the colors, so a recycled row never keeps the highlight from an
        // earlier position.
        if (selectedPosition == position) {
            holder.number.setTextColor(context.getResources().getColor(R.color.color_f4563e));
            holder.text.setTextColor(context.getResources().getColor(R.color.color_f4563e));
        } else {

            holder.number.setTextColor(context.getResources().getColor(R.color.black33));
            holder.text.setTextColor(context.getResources().getColor(R.color.black33));
        }
        // The drawable goes in the right slot. Passing all nulls removes any icon left on a
        // recycled row.
        if (showPlayIcon) {
            holder.text.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.mipmap.plan_play),null);
        } else {
            holder.text.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemview_curriculum_detail_number)
        TextView number;
        @BindView(R.id.itemview_curriculum_detail_text)
        TextView text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
