/*
 * Supplies a BaseAdapter that draws a list of TitleBean entries as selectable grade rows. The
 * layoutStyle given to the constructor fixes one row type for the whole list: style 1 uses the
 * long layout with ViewHolderLong, and any other value uses the normal layout with ViewHolder.
 * getView inflates a row once, keeps its holder in the view tag for reuse, and styles it from the
 * bean's name and check flag. A row's look therefore follows each bean's check flag at the moment
 * it is drawn.
 */
package com.zennofen.wk.adapter;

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
import com.zennofen.wk.bean.TitleBean;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 选择列表
 */
public class GradeChoiceAdapter extends BaseAdapter {

    // 普通类型
    private static final int TYPE_NORMAL = 0;
    // 长类型
    private static final int TYPE_LONG = 1;
    private static transient boolean[] $jacocoData;
    // 选中点
    private int checkedPosition;

    @Override
    public Object getItem(int i) {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses the same lookup as getTitle, returned as Object for the AdapterView contract; an
        // index outside 0..getCount()-1 makes List.get throw.
        TitleBean titleBean = getTitle(i);
        $jacocoInit[41] = true;
        return titleBean;
    }

    public int getCheckedPosition() {
        boolean[] $jacocoInit = $jacocoInit();
        int position = this.checkedPosition;
        $jacocoInit[0] = true;
        return position;
    }

    public void setCheckedPosition(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        this.checkedPosition = position;
        $jacocoInit[1] = true;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in getCount and
     * getView. The LayoutInflater is taken once here and reused for every row.
     */
    public GradeChoiceAdapter(List<TitleBean> title, Context context, int layoutStyle) {
        boolean[] $jacocoInit = $jacocoInit();
        this.titles = title;
        this.context = context;
        $jacocoInit[2] = true;
        this.inflater = LayoutInflater.from(context);
        this.layoutStyle = layoutStyle;
        $jacocoInit[3] = true;
    }

    private List<TitleBean> titles;
    private Context context;
    private LayoutInflater inflater;
    private int layoutStyle;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on layoutStyle, never on position, so every row of one adapter
        // shares a type. For example, layoutStyle 1 gives TYPE_LONG (1) for all rows, while 0 or 2
        // give TYPE_NORMAL (0).
        boolean[] $jacocoInit = $jacocoInit();
        if (this.layoutStyle == 1) {
            $jacocoInit[4] = true;
            return TYPE_LONG;
        } else {
            $jacocoInit[5] = true;
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Returning 2 makes the ListView keep separate recycle pools for long and normal rows;
        // every value from getItemViewType must stay below this count.
        $jacocoInit()[6] = true;
        return 2;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int size = this.titles.size();
        $jacocoInit[7] = true;
        return size;
    }

    public TitleBean getTitle(int i) {
        boolean[] $jacocoInit = $jacocoInit();
        TitleBean titleBean = this.titles.get(i);
        $jacocoInit[8] = true;
        return titleBean;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        $jacocoInit()[9] = true;
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[10] = true;
        // Both cases follow the same steps: reuse or create the row, then set the name, text
        // color, background and check icon.
        switch (getItemViewType(i)) {
            case TYPE_LONG: {
                ViewHolderLong holder;
                // A null view means no recycled row is available, so the row is inflated without a
                // parent and the ListView attaches it.
                if (view == null) {
                    $jacocoInit[26] = true;
                    view = this.inflater.inflate(R.layout.itemview_grade3, null);
                    $jacocoInit[27] = true;
                    holder = new ViewHolderLong(view);
                    $jacocoInit[28] = true;
                    // Storing the holder in the tag lets a recycled row reach its views without
                    // binding again. The cast on reuse is valid because recycling keeps rows of
                    // each type apart.
                    view.setTag(holder);
                    $jacocoInit[29] = true;
                } else {
                    holder = (ViewHolderLong) view.getTag();
                    $jacocoInit[30] = true;
                }
                TitleBean job = this.titles.get(i);
                $jacocoInit[31] = true;
                holder.gradeNameS.setText(job.getName());
                $jacocoInit[32] = true;
                // Every property is set in both branches because a recycled row may still carry
                // the checked look of the bean it showed before.
                if (job.isCheck()) {
                    $jacocoInit[33] = true;
                    holder.gradeNameS.setTextColor(this.context.getResources().getColor(R.color.redFB6));
                    $jacocoInit[34] = true;
                    holder.gradeNameS.setBackgroundResource(R.drawable.bg_f4563e_grade);
                    $jacocoInit[35] = true;
                    holder.ivChoiceS.setVisibility(View.VISIBLE);
                    $jacocoInit[36] = true;
                } else {
                    holder.gradeNameS.setTextColor(this.context.getResources().getColor(R.color.gray66));
                    $jacocoInit[37] = true;
                    holder.gradeNameS.setBackgroundResource(R.drawable.bg_f4563e_grade2);
                    $jacocoInit[38] = true;
                    holder.ivChoiceS.setVisibility(View.GONE);
                    $jacocoInit[39] = true;
                }
                break;
            }
            case TYPE_NORMAL: {
                ViewHolder holder;
                if (view == null) {
                    $jacocoInit[12] = true;
                    view = this.inflater.inflate(R.layout.itemview_grade, null);
                    $jacocoInit[13] = true;
                    holder = new ViewHolder(view);
                    $jacocoInit[14] = true;
                    view.setTag(holder);
                    $jacocoInit[15] = true;
                } else {
                    holder = (ViewHolder) view.getTag();
                    $jacocoInit[16] = true;
                }
                TitleBean job2 = this.titles.get(i);
                $jacocoInit[17] = true;
                holder.grade.setText(job2.getName());
                $jacocoInit[18] = true;
                // Applies the same checked and unchecked styling as the long row, using the normal
                // layout's text and icon.
                if (job2.isCheck()) {
                    $jacocoInit[19] = true;
                    holder.grade.setTextColor(this.context.getResources().getColor(R.color.redFB6));
                    $jacocoInit[20] = true;
                    holder.grade.setBackgroundResource(R.drawable.bg_f4563e_grade);
                    $jacocoInit[21] = true;
                    holder.ivChoice.setVisibility(View.VISIBLE);
                    $jacocoInit[22] = true;
                } else {
                    holder.grade.setTextColor(this.context.getResources().getColor(R.color.gray66));
                    $jacocoInit[23] = true;
                    holder.grade.setBackgroundResource(R.drawable.bg_f4563e_grade2);
                    $jacocoInit[24] = true;
                    holder.ivChoice.setVisibility(View.GONE);
                    $jacocoInit[25] = true;
                }
                break;
            }
            default:
                // getItemViewType returns only 0 or 1, so this branch is not reached; if it were,
                // the incoming view would be returned unchanged.
                $jacocoInit[11] = true;
                break;
        }
        $jacocoInit[40] = true;
        return view;
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    static class ViewHolder {
        private static transient boolean[] $jacocoData;
        /**
         * ButterKnife.bind fills this field from the row's grade_name child in the constructor;
         * before that it is null.
         */
        @BindView(R.id.grade_name)
        TextView grade;
        @BindView(R.id.ivChoice)
        ImageView ivChoice;

        public ViewHolder(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Binding runs once per inflated row; getView afterwards reuses this holder through
            // the view tag.
            ButterKnife.bind(this, view);
            $jacocoInit[1] = true;
        }

        // JaCoCo offline coverage probes
        private static boolean[] $jacocoInit() {
            // The two-probe array is looked up once and then cached in the static field.
            boolean[] $jacocoData = ViewHolder.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(-1258990967159103660L, "com/zennofen/wk/adapter/GradeChoiceAdapter$ViewHolder", 2);
            ViewHolder.$jacocoData = probes;
            return probes;
        }
    }

    /**
     * Static nested class, so it holds no reference to the adapter.
     */
    static class ViewHolderLong {
        private static transient boolean[] $jacocoData;
        @BindView(R.id.ivChoice_s)
        ImageView ivChoiceS;
        @BindView(R.id.grade_name_s)
        TextView gradeNameS;

        ViewHolderLong(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Fills ivChoiceS and gradeNameS from the long row layout, once per inflated row.
            ButterKnife.bind(this, view);
            $jacocoInit[1] = true;
        }

        // JaCoCo offline coverage probes
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ViewHolderLong.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(7482998917135215514L, "com/zennofen/wk/adapter/GradeChoiceAdapter$ViewHolderLong", 2);
            ViewHolderLong.$jacocoData = probes;
            return probes;
        }
    }

    // JaCoCo offline coverage probes
    private static boolean[] $jacocoInit() {
        // Fetches this class's 42 probes on first use and caches them; getView marks indices 10 to
        // 40 along its branches.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4347692815369699837L, "com/zennofen/wk/adapter/GradeChoiceAdapter", 42);
            $jacocoData = probes;
        }
        return probes;
    }
}
