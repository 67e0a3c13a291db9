/*
 * Binds one course row for a list: name, average score, price, teacher, live badge, avatar, a
 * purchase-date or viewer-count line and a row of tags. The purchased flag, set through
 * setPurchased, chooses which getters supply grade and avatar, what the enrollment line shows, and
 * whether price and score are visible. The price is divided by 100, so 1990 shows "￥19.9", and
 * zero or less shows "免费". Tags are rebuilt on every bind: addTag adds a fixed-width TextView for
 * the grade label and then one for the class name.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Supplies the row layout id, the holder factory and bindData to MyBaseAdapter; context used by
 * addTag is not declared here and comes from the superclass.
 */
public class CurriculumAdapter extends MyBaseAdapter {

    public CurriculumAdapter(List<CurriculumBean.DataBean> list, Context context) {
        super(list, context);
    }

    /**
     * Defaults to the catalogue mode; a change only shows on rows bound after it is set.
     */
    private boolean purchased = false;

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public void bindData(int position, Object item, Object holder) {

        // The casts rely on the list holding CurriculumBean.DataBean items and on holders coming
        // from createViewHolder.
        CurriculumBean.DataBean dataBean = (CurriculumBean.DataBean) item;
        final ViewHolder viewHolder = (ViewHolder) holder;

        //课程名称
        viewHolder.curriculumName.setText(dataBean.getCourseName());

        // The pattern always prints one decimal and at least one integer digit, e.g. 13 / 3 =
        // 4.333 gives "4.3".
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");

        //评分
        if (dataBean.getCommentQty() == 0) {
            // A zero comment count clears the score instead of dividing by zero.
            viewHolder.score.setText("");
        } else {
            // The score is the grade total over the comment count, e.g. 45 / 10 gives "4.5"; the
            // cast keeps the fraction.
            viewHolder.score.setText(decimalFormat.format(dataBean.getCommentGrade() / (double) dataBean.getCommentQty()));
        }
        //价格
        if (dataBean.getPrice() > 0)
            viewHolder.price.setText("￥" + (double) (dataBean.getPrice()) / 100d);
        else
            viewHolder.price.setText("免费");

        // Filled by either branch below and used by the grade switch.
        int grade;
        if (purchased){
            grade = dataBean.getCourseGrade();//年级
            //头像
            if (dataBean.getMidIcon() == null) {
                // Clearing the image on a null icon stops a recycled row from showing the previous
                // course's avatar.
                viewHolder.avatar.setImageURI((Uri) null);
            } else {
                ImageLoader2.load(viewHolder.avatar, dataBean.getMidIcon());
            }
            //购买时间
            if (dataBean.getCreateTime() == null) ;
            else {
                String s = dataBean.getCreateTime();
                // Keeps only the text before the first "T" of the creation time, i.e. its date
                // part.
                String date = s.split("T")[0];
                viewHolder.enrollment.setText("购买时间:" + date);
                viewHolder.score.setVisibility(View.GONE);
                viewHolder.scoreText.setVisibility(View.GONE);
            }
        }else{
            // The non-purchased branch reads getGrade and gettMidIcon instead of getCourseGrade
            // and getMidIcon, and always shows the score.
            grade = dataBean.getGrade();
            viewHolder.score.setVisibility(View.VISIBLE);
            viewHolder.scoreText.setVisibility(View.VISIBLE);

            if (dataBean.gettMidIcon() == null) {
                viewHolder.avatar.setImageURI((Uri) null);
            } else {
                ImageLoader2.load(viewHolder.avatar, dataBean.gettMidIcon());
            }
            if (dataBean.getCreateTime() == null) ;
            else {
                String data2 = dataBean.getCreateTime();
                data2.split("T");
            }
            // In this mode the enrollment line shows the view count, e.g. 120 becomes "120人观看".
            viewHolder.enrollment.setText(dataBean.getViewQty() + "人观看");
        }

        // Purchased rows hide the price; others show it again so a recycled row is not left
        // hidden.
        if (purchased) {
            viewHolder.price.setVisibility(View.GONE);
        }else {
            viewHolder.price.setVisibility(View.VISIBLE);
        }

        //老师
        viewHolder.teacher.setText(dataBean.getTName());
        //直播课
        if (dataBean.getVType() == 1)
            viewHolder.live.setVisibility(View.VISIBLE);
        else
            viewHolder.live.setVisibility(View.GONE);
        //年级标签
        viewHolder.group.removeAllViews();

        // Grades 0 to 16 each add one hollow label with no margin; any other value adds no grade
        // tag, and the subject tag after the switch is then the first child.
        switch (grade) {
            case 0:
                addTag(viewHolder.group, "幼升小", 0, 0);
                break;
            case 1:
                addTag(viewHolder.group, "一年级", 0, 0);
                break;
            case 2:
                addTag(viewHolder.group, "二年级", 0, 0);
                break;
            case 3:
                addTag(viewHolder.group, "三年级", 0, 0);
                break;
            case 4:
                addTag(viewHolder.group, "四年级", 0, 0);
                break;
            case 5:
                addTag(viewHolder.group, "五年级", 0, 0);
                break;
            case 6:
                addTag(viewHolder.group, "六年级", 0, 0);
                break;
            case 7:
                addTag(viewHolder.group, "初一", 0, 0);
                break;
            case 8:
                addTag(viewHolder.group, "初二", 0, 0);
                break;
            case 9:
                addTag(viewHolder.group, "初三", 0, 0);
                break;
            case 10:
                addTag(viewHolder.group, "高一", 0, 0);
                break;
            case 11:
                addTag(viewHolder.group, "高二", 0, 0);
                break;
            case 12:
                addTag(viewHolder.group, "高三", 0, 0);
                break;

            case 13:
                addTag(viewHolder.group, "小学", 0, 0);
                break;
            case 14:
                addTag(viewHolder.group, "初中", 0, 0);
                break;
            case 15:
                addTag(viewHolder.group, "高中", 0, 0);
                break;
            case 16:
                addTag(viewHolder.group, "全学段", 0, 0);
                break;
        }
        //科目标签
        addTag(viewHolder.group, dataBean.getClassName(), 12, 1);
    }

    /**
     * Builds a 58dp-wide tag with 12dp text and 3dp vertical padding; bgType 0 gives an outlined
     * tag with coloured text, any other value a filled tag with white text, and padding is used as
     * the left margin in dp.
     */
    private void addTag(LinearLayout group, String text, int padding, int bgType) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
        if (bgType == 0) {
            textView.setBackgroundResource(R.drawable.bg_f4563e_cor_hollow);//描边
            textView.setTextColor(context.getResources().getColor(R.color.color_f4563e));//字体为f4563e
        } else {
            textView.setBackgroundResource(R.drawable.bg_f4563e_cor);//填充
            textView.setTextColor(context.getResources().getColor(R.color.white));//字体为white
        }

        textView.setPadding(0, DensityUtil.dpToPx(context, 3), 0, DensityUtil.dpToPx(context,3));

        // The view must be added first: addView gives it default LinearLayout params, and
        // getLayoutParams would return null before that.
        group.addView(textView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
        lp.width = DensityUtil.dpToPx(context, 58);
        lp.leftMargin = DensityUtil.dpToPx(context, padding);
        textView.setLayoutParams(lp);
    }

    /**
     * The row layout whose ids the ViewHolder fields are bound to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.itemview_curriculum;
    }

    @Override
    public Object createViewHolder(View layoutView) {
        return new ViewHolder(layoutView);
    }

    //=============================内部类====================================================================================================================================================
    class ViewHolder {
        @BindView(R.id.itemview_curriculum_name)            //课程名称
                TextView curriculumName;
        @BindView(R.id.itemview_curriculum_score)           //评分
                TextView score;
        @BindView(R.id.itemview_curriculum_score_text)
                TextView scoreText;
        @BindView(R.id.itemview_curriculum_price)           //课程费用
                TextView price;
        @BindView(R.id.itemview_curriculum_avatar)          //任课老师头像
                SimpleDraweeView avatar;
        @BindView(R.id.itemview_curriculum_enrollment)      //购买时间或观看人数
                TextView enrollment;
        @BindView(R.id.itemview_curriculum_teacher)         //任课老师名字
                TextView teacher;
        @BindView(R.id.itemview_curriculum_group)           //年级和科目标签
                LinearLayout group;
        @BindView(R.id.itemview_curriculum_live)            //直播课标签
                ImageView live;

        public ViewHolder(View layoutView) {
            ButterKnife.bind(this, layoutView);
        }
    }
}
