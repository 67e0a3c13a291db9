/*
 * Shows a list of CourseBean items as course cards in a RecyclerView. onCreateViewHolder inflates
 * the card layout and ButterKnife fills the ViewHolder fields. onBindViewHolder reads the item at
 * the given position and sets the card's subject, title, date, location, lesson count, price, head
 * teacher, teacher avatar and name, and term-level tag, using a fallback when a value is null. A
 * tap on the card passes the bound position to the optional OnItemClickListener. The item list and
 * the Context set in the constructor are shared by every method.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.FormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CurriculumCenterAdapter extends RecyclerView.Adapter<CurriculumCenterAdapter.ViewHolder> {

    /**
     * The view fields are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder uses them.
     */
    static  class  ViewHolder extends  RecyclerView.ViewHolder{
        //科目
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        //日期
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.cv_cardview)
        CardView cvCardview;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        //头像
        @BindView(R.id.imgTeacherAvatar)
        SimpleDraweeView imgTeacherAvatar;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        //标记(销课状态)
        @BindView(R.id.tvNumberPeople)
        TextView tvNumberPeople;
        @BindView(R.id.tvPeopleText)
        TextView tvPeopleText;
        //助教
        @BindView(R.id.imgAssistant)
        SimpleDraweeView imgAssistant;
        @BindView(R.id.tvAssistant)
        TextView tvAssistant;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Kept as the same list object that was passed in, so getItemCount and onBindViewHolder always
     * read its current contents.
     */
    private List<CourseBean> items;
    private Context context;

    public CurriculumCenterAdapter(List<CourseBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * 创建viewhodler
     */
    @Override
    @NonNull
    public CurriculumCenterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_curriculum_center, parent, false);
        CurriculumCenterAdapter.ViewHolder holder = new CurriculumCenterAdapter.ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final CurriculumCenterAdapter.ViewHolder holder, final int position) {
//科目
        holder.tvSubject.setText(items.get(position).getSubjectName());
//课程名
        holder.tvTitle.setText(items.get(position).getName());
        // Set on every bind, so recycled holders stay bold.
        holder.tvTitle.getPaint().setFakeBoldText(true);
//时间
        holder.tvDate.setText(items.get(position).getSchoolTime());
//地址
        String location = "";
        // The parts are joined with no separator, and null parts are skipped; for example, a null
        // city gives province + area + address.
        if (items.get(position).getProvice() != null) {
            location += items.get(position).getProvice();
        }
        if (items.get(position).getCity() != null) {
            location += items.get(position).getCity();
        }
        if (items.get(position).getArea() != null) {
            location += items.get(position).getArea();
        }
        if (items.get(position).getAddress() != null) {
            location += items.get(position).getAddress();
        }
        // When every part is null or empty, the placeholder is shown instead of a blank line.
        if (!location.equals("")) {
        } else {
            location = "-- -- -- --";
        }
        holder.tvLocation.setText(location);

//次数
        String str = "共" + items.get(position).getQuantity() + "课次";
        // The first "课" comes right after the number, so for a quantity of 12 the string is
        // "共12课次", end is 3, and the range 1 to 3 covers the digits "12".
        int end = str.indexOf("课");
        FormatUtil.setTextColorResource(context, holder.tvNumber, str, 1, end);

//价格
        String price = "¥" + FormatUtil.formatPrice(items.get(position).getPrice());
        FormatUtil.setRelativeSizeText(0.7f, holder.tvPrice, price, false);

//名字
        if (items.get(position).getHeadTeacherName() != null) {
            holder.tvAssistant.setText(items.get(position).getHeadTeacherName());
        } else {
            holder.tvAssistant.setText(context.getResources().getString(R.string.str_tecName));
        }
//头像
        if(items.get(position).getTeacherImg() == null){
            // Used only when there is no image URL: gender 1 picks ic_default_tm, and any other
            // value picks ic_default_twm.
            if (items.get(position).getGender()==1) {
                ImageLoader2.loadResource(holder.imgTeacherAvatar,R.mipmap.ic_default_tm);
            }else {
                ImageLoader2.loadResource(holder.imgTeacherAvatar,R.mipmap.ic_default_twm);
            }
        }else {
            ImageLoader2.loadUrl(holder.imgTeacherAvatar,items.get(position).getTeacherImg());
        }
//老师名字
        if (items.get(position).getTeacherName() != null) {
            holder.tvTeacherName.setText(items.get(position).getTeacherName());
        } else {
            holder.tvTeacherName.setText(context.getResources().getString(R.string.str_tecName));
        }
//销课状态
        if(items.get(position).getTermLevel()==null){
            holder.tvNumberPeople.setText("");

        }else {
                if (items.get(position).getTermLevel().equals("新开")) {
                    holder.tvNumberPeople.setTextColor(context.getResources().getColor(R.color.cgen16));
                } else {
                    holder.tvNumberPeople.setTextColor(context.getResources().getColor(R.color.cred));
                }
                holder.tvNumberPeople.setText(items.get(position).getTermLevel());
        }

        // A new listener is attached on each bind and captures this bind's position. The field
        // listener is read at click time, so a listener set after binding still receives the
        // click.
        holder.cvCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the click is ignored.
                if (listener == null) return;
                listener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }
}
