/*
 * Shows a list of curriculum beans in a RecyclerView, using one of three row layouts picked from
 * each bean's own view type. Each row has a dot icon that toggles the bean's choice state. The
 * adapter keeps a running total price and selected count for those toggles and writes them into
 * two TextViews and two select-all CheckBoxes handed in by the host screen. The bean list is
 * shared with the caller and edited in place by addItem and removeItem. Card taps send the fixed
 * code 4105 to an edit listener, and row taps go to an item listener with the row's position.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CurriculumRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * getItemViewType returns these values straight from CurriculumBeanDB.getViewtype, and
     * onCreateViewHolder maps 1, 2 and 3 to the standard, offline and offline VIP layouts.
     */
    static public final int VIEW_TYPE_CANCEL = 1;
    static public final int VIEW_TYPE_OFFLINE = 2;
    static public final int VIEW_TYPE_OFFLINE_VIP = 3;



    private LayoutInflater inflater;
    /**
     * Holds the caller's list reference, so changes made through addItem and removeItem are
     * visible to the caller, and the reverse is also true.
     */
    private List<CurriculumBeanDB> curriculums;
    private int selectMode = 0;
    private Context context;
    private int selectedCount = 0;//已经被复选的个数
    /**
     * Kept in hundredths and divided by 100 only for display, so 12990 is shown as ￥129.9.
     */
    private int totalPrice = 0;

    /**
     * These four views must be set before any dot is tapped, because the dot click handler writes
     * to all of them with no null check.
     */
    private CheckBox selectAllBottom;
    private TextView priceText;
    private TextView settleText;
    private CheckBox selectAllTop;
    private OnEditClickListener editListener;
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listtener){
        itemClickListener=listtener;
    }



    /**
     * LayoutInflater is resolved once from the context and reused for every onCreateViewHolder
     * call.
     */
    public CurriculumRecycleAdapter(List<CurriculumBeanDB> curriculums, Context context) {
        this.curriculums=curriculums;
        this.context=context;
        inflater= LayoutInflater.from(context);
    }

    public CheckBox getSelectAllBottom() {
        return selectAllBottom;
    }

    public void setSelectAllBottom(CheckBox selectAllBottom) {
        this.selectAllBottom = selectAllBottom;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public TextView getPriceText() {
        return priceText;
    }

    public void setPriceText(TextView priceText) {
        this.priceText = priceText;
    }

    public TextView getSettleText() {
        return settleText;
    }

    public void setSettleText(TextView settleText) {
        this.settleText = settleText;
    }

    public CheckBox getSelectAllTop() {
        return selectAllTop;
    }

    public void setSelectAllTop(CheckBox selectAllTop) {
        this.selectAllTop = selectAllTop;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * bindDot only adds to and subtracts from these counters, so a caller overwriting them, for
     * example after a select-all, must keep them equal to the beans' choice states and prices.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType){
            case VIEW_TYPE_CANCEL:
                view= inflater.inflate(R.layout.itemview_curriculum_cancle,null);
                holder=new MyViewHolder(view);
                break;
            case VIEW_TYPE_OFFLINE:
                view=inflater.inflate(R.layout.itemview_curriculum_offline_cancle,null);
                holder=new OfflineViewHolder(view);
                break;
            case VIEW_TYPE_OFFLINE_VIP:
                view=inflater.inflate(R.layout.itemview_curriculum_offline_vip,null);
                holder=new OfflineVipViewHolder(view);
                break;
        }
    return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CurriculumBeanDB db = curriculums.get(position);
        if(holder instanceof MyViewHolder){
            MyViewHolder holder1 = (MyViewHolder) holder;
            ImageLoader2.loadImage(holder1.image,db.getImageUrl());
            holder1.curriculumName.setText(db.getName());
            // The integer price is divided as a double, so 2500 shows as "￥25.0" and 1999 as
            // "￥19.99".
            holder1.price.setText("￥"+db.getPrice()/(double)100);
            holder1.teacher.setText(db.getTName());
            holder1.cvCardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit listener is read when the click happens, so a listener set after
                    // binding still receives clicks, and a null listener just ignores them.
                    if(editListener==null){
                        return;
                    }
                    editListener.onEditClick(4105);
                }
            });
            bindDot(holder1.dot,position,db);
        }else if(holder instanceof OfflineViewHolder){
            OfflineViewHolder holder1 = (OfflineViewHolder) holder;
            // A null URL clears the image instead of loading it, so a recycled row does not keep
            // the previous course's picture; the cast selects the setImageURI(Uri) overload.
            if(db.getImageUrl()==null){
                holder1.image.setImageURI((Uri) null);
            }else{
                ImageLoader2.loadImage(holder1.image,db.getImageUrl());
            }
            holder1.classHour.setText("共"+db.getClassHour()+"课时");
            holder1.classType.setText(db.getClassType()+"人班级");
            holder1.curriculumName.setText(db.getName());
            holder1.price.setText("￥"+db.getPrice()/(double)100+"元");
            holder1.startTime.setText(db.getStartTime()+"开课");
            holder1.teacher.setText(db.getTName());
            // Holders are recycled, so the old tag must be cleared first; without this each rebind
            // would add one more tag label.
            holder1.group.removeAllViews();
            holder1.cvCardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(editListener==null){
                        return;
                    }
                    editListener.onEditClick(4105);
                }
            });
            addTag(holder1.group,"线下班",0,0);
            bindDot(holder1.dot,position,db);
        }else if (holder instanceof OfflineVipViewHolder){
            OfflineVipViewHolder holder1 = (OfflineVipViewHolder) holder;
            holder1.curriculumName.setText(db.getName());
            holder1.num.setText("数量:"+db.getNum());
            // Both amounts are in hundredths, so a unit price of 1500 shows as "单价:15.0/课时".
            holder1.unitPrice.setText("单价:"+db.getUnitPrice()/(double)100+"/课时");
            holder1.price.setText("价格:"+db.getPrice()/(double)100);
            holder1.group.removeAllViews();
            holder1.cvCardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(editListener==null){
                        return;
                    }
                    editListener.onEditClick(4105);
                }
            });

            addTag(holder1.group,"线下VIP",0,0);
            bindDot(holder1.dot,position,db);
        }
        // The row click is wired only if a listener already exists at bind time, so rows bound
        // earlier do not pick up a listener set later.
        if(itemClickListener==null)
            return;
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(holder.itemView,position);
            }
        });
    }

    /**
     * Builds a 12dp text label on the red rounded background, padded 6dp left and right and 3dp
     * top and bottom, converted to pixels with DensityUtil.
     */
    private void addTag(LinearLayout group, String tag, int margin,int state) {
        TextView add = new TextView(context);
        add.setText(tag);
        add.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f);
        add.setBackgroundResource(R.drawable.bg_f4563e_cor);
        add.setTextColor(context.getResources().getColor(R.color.white));
        add.setPadding(DensityUtil.dip2px(context,6),DensityUtil.dip2px(context,3),DensityUtil.dip2px(context,6),DensityUtil.dip2px(context,3));
        group.addView(add);
        // Layout params are read only after addView, because LinearLayout assigns its
        // LinearLayout.LayoutParams at that point; before it, getLayoutParams would be null.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) add.getLayoutParams();
        params.leftMargin=DensityUtil.dip2px(context,margin);
        add.setLayoutParams(params);

    }

    /**
     * Wires the dot's toggle and draws its icon from the bean's stored state, so a recycled view
     * never keeps the previous bean's icon.
     */
    private void bindDot(final ImageView dot, final int position, CurriculumBeanDB db){
        dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is looked up again by the captured position, and its choice state lives
                // on the bean, so the selection survives view recycling.
                CurriculumBeanDB db = curriculums.get(position);
                int count=db.getChoiceState();
                // Only state 1 counts as selected. Example: total 3000 and count 1; tapping an
                // unselected bean priced 2000 gives total 5000 and count 2, shown as "￥50.0" and
                // "去结算(2)".
                if(count==1){
                    dot.setImageResource(R.drawable.dot);
                    db.setChoiceState(0);
                    totalPrice-=db.getPrice();
                    selectedCount--;
                }else{
                    dot.setImageResource(R.drawable.dot_press);
                    db.setChoiceState(1);
                    totalPrice+=db.getPrice();
                    selectedCount++;
                }
                priceText.setText("￥"+totalPrice/(double)100);
                settleText.setText("去结算("+selectedCount+")");

                // Scans every bean and clears both select-all boxes when none is chosen.
                boolean noneSelected=true;
                for(int i = 0; i< curriculums.size(); i++){
                    CurriculumBeanDB curriculumBeanDB = curriculums.get(i);
                   if(curriculumBeanDB.getChoiceState()==1){
                       noneSelected=false;
                   }
                }
                if(noneSelected){
                    selectAllTop.setChecked(false);
                    selectAllBottom.setChecked(false);
                }

                // A second full scan checks both boxes only when every bean is chosen.
                boolean all = true;
                for(int i = 0; i< curriculums.size(); i++){
                    CurriculumBeanDB curriculumBeanDB = curriculums.get(i);
                    if(curriculumBeanDB.getChoiceState()==0){
                        all=false;
                    }
                }

                if(all){
                    selectAllTop.setChecked(true);
                    selectAllBottom.setChecked(true);
                }
            }
        });
        if(db.getChoiceState()==0){
            dot.setImageResource(R.drawable.dot);
        }else{
            dot.setImageResource(R.drawable.dot_press);
        }
    }

    @Override
    public int getItemCount() {
        return curriculums.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes entirely from the bean, so it must be one of the three VIEW_TYPE
        // values for onCreateViewHolder to build a holder.
        return curriculums.get(position).getViewtype();
    }

    /**
     * Inserting into 5 items at position 2 gives 6 items and rebinds the range from 2 with count
     * 4, so the listeners of the shifted rows capture their new positions.
     */
    public void addItem(CurriculumBeanDB data, int position)
    {
        curriculums.add(position, data);
        notifyItemInserted(position);
        notifyItemRangeChanged(position,curriculums.size()-position);
    }

    /**
     * Removing position 1 from 5 items leaves 4 and rebinds from 1 with count 3. The totals are
     * not touched, so the caller adjusts them through the setters.
     */
    public void removeItem(int position)
    {
        curriculums.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,curriculums.size()-position);
    }

    /**
     * Every field is filled by ButterKnife.bind in the constructor from the standard row layout.
     * cvCardview is package-private and is reached only through the adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_cardview)
        CardView cvCardview;

        @BindView(R.id.cancel_itemview)
        public LinearLayout linearLayout;

        @BindView(R.id.itemview_curriculum_cancle_image)
        public SimpleDraweeView image;

        @BindView(R.id.itemview_curriculum_cancle_name)
        public TextView curriculumName;

        @BindView(R.id.itemview_curriculum_cancle_price)
        public TextView price;

        @BindView(R.id.itemview_curriculum_cancle_teacher)
        public TextView teacher;

        @BindView(R.id.itemview_curriculum_cancle_edit)
        public ImageView dot;

        public MyViewHolder(View itemview){
            super(itemview);
            ButterKnife.bind(this,itemview);
        }
    }

    /**
     * Offline row holder with the extra class-hour, class-type, start-time and tag-group views,
     * bound in the constructor.
     */
    public class OfflineViewHolder extends RecyclerView.ViewHolder {


        public OfflineViewHolder(View itemview){
            super(itemview);
            ButterKnife.bind(this,itemview);
        }

        @BindView(R.id.cv_cardview)
        CardView cvCardview;
        @BindView(R.id.itemview_curriculum_offline_cancle_avatar)
        public SimpleDraweeView image;

        @BindView(R.id.itemview_curriculum_offline_cancle_class_hour)
        public TextView classHour;

        @BindView(R.id.itemview_curriculum_offline_cancle_name)
        public TextView curriculumName;

        @BindView(R.id.itemview_curriculum_offline_cancle_price)
        public TextView price;

        @BindView(R.id.itemview_curriculum_offline_cancle_class_type)
        public TextView classType;

        @BindView(R.id.itemview_curriculum_offline_cancle_start_time)
        public TextView startTime;

        @BindView(R.id.itemview_curriculum_offline_cancle_teacher)
        public TextView teacher;

        @BindView(R.id.itemview_curriculum_offline_cancle_tag_group)
        public LinearLayout group;

        @BindView(R.id.itemview_curriculum_offline_cancle_edit)
        public ImageView dot;

    }

    /**
     * Offline VIP row holder, which has no image view. It shows quantity and unit price and has a
     * tag group.
     */
    public class OfflineVipViewHolder extends RecyclerView.ViewHolder {


        public OfflineVipViewHolder(View itemview){
            super(itemview);
            ButterKnife.bind(this,itemview);
        }
        @BindView(R.id.cv_cardview)
        CardView cvCardview;

        @BindView(R.id.itemview_curriculum_offline_vip_cancle_name)
        public TextView curriculumName;

        @BindView(R.id.itemview_curriculum_offline_vip_cancle_num)
        public TextView num;

        @BindView(R.id.itemview_curriculum_offline_vip_cancle_price)
        public TextView price;

        @BindView(R.id.itemview_curriculum_offline_vip_cancle_unit_price)
        public TextView unitPrice;


        @BindView(R.id.itemview_curriculum_offline_vip_cancle_tag_group)
        public LinearLayout group;

        @BindView(R.id.itemview_curriculum_offline_vip_cancle_edit)
        public ImageView dot;


    }



    /**
     * Replaces the edit listener for all rows at once, because every card click reads this field
     * at click time.
     */
    public void setOnEditClickListener(OnEditClickListener l){
        editListener=l;
    }

    public interface OnEditClickListener{
        /**
         * Receives the fixed code 4105 from any card tap, whatever the row type.
         */
        void onEditClick(int toActivity);
    }

    public interface OnItemClickListener{
        /**
         * Receives the row's itemView and the position captured when that row was last bound.
         */
        void onItemClick(View view,int position);
    }
}
