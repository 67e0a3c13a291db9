/*
 * Supplies a BaseAdapter over grade data in one of two modes chosen by the constructor: a list of
 * GradeBean groups or a list of GradeBean.ChildrenBean children. getCount, getItem and getView
 * each check whether groups is non-null to decide which list to read. Because neither field is
 * reassigned, the mode holds for the adapter's lifetime. getView inflates one shared row layout,
 * keeps a ViewHolder in the view tag, and sets the text and a highlight color from the item's
 * check flag.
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
import com.zennofen.wk.bean.GradeBean;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 设置年级
 */
public class GradeCurriculumAdapter extends BaseAdapter {
    private static transient boolean[] $jacocoData;
    /**
     * Set only by the first constructor; whether it is non-null is the mode switch for every other
     * method.
     */
    private List<GradeBean> groups;
    /**
     * Set only by the second constructor and read only when groups is null.
     */
    private List<GradeBean.ChildrenBean> childItems;
    private Context context;

    public GradeCurriculumAdapter(List<GradeBean> groups, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        this.groups = groups;
        this.context = context;
        $jacocoInit[0] = true;
    }

    /**
     * Leaves groups null, which puts the adapter in child mode; the children list must be non-null
     * because getCount reads its size.
     */
    public GradeCurriculumAdapter(Context context, List<GradeBean.ChildrenBean> children) {
        boolean[] $jacocoInit = $jacocoInit();
        this.childItems = children;
        this.context = context;
        $jacocoInit[1] = true;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        // Example: built with three groups, getCount returns 3 and childItems is never read.
        if (this.groups != null) {
            $jacocoInit[2] = true;
            int size = this.groups.size();
            $jacocoInit[3] = true;
            return size;
        }
        int size2 = this.childItems.size();
        $jacocoInit[4] = true;
        return size2;
    }

    @Override
    public Object getItem(int i) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.groups != null) {
            $jacocoInit[5] = true;
            GradeBean gradeBean = this.groups.get(i);
            $jacocoInit[6] = true;
            return gradeBean;
        }
        GradeBean.ChildrenBean childrenBean = this.childItems.get(i);
        $jacocoInit[7] = true;
        return childrenBean;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items move.
        $jacocoInit()[8] = true;
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        boolean[] $jacocoInit = $jacocoInit();
        ViewHolder holder;
        // Inflates the row only when no recycled view is given. With a single row type, any
        // recycled view already carries this holder in its tag.
        if (view == null) {
            $jacocoInit[9] = true;
            view = LayoutInflater.from(this.context).inflate(R.layout.itemview_grade_curriculum, null);
            $jacocoInit[10] = true;
            holder = new ViewHolder(view);
            $jacocoInit[11] = true;
            view.setTag(holder);
            $jacocoInit[12] = true;
        } else {
            holder = (ViewHolder) view.getTag();
            $jacocoInit[13] = true;
        }
        // Both modes set the same TextView, using color_f4563e for a checked item and black80
        // otherwise. Both colors are always set so that a reused row drops the previous item's
        // highlight.
        if (this.groups != null) {
            $jacocoInit[14] = true;
            // The cast matches getItem, which returns a GradeBean whenever groups is non-null.
            GradeBean gradeBean = (GradeBean) getItem(i);
            $jacocoInit[15] = true;
            holder.text.setText(gradeBean.getText());
            $jacocoInit[16] = true;
            if (gradeBean.isCheck()) {
                $jacocoInit[17] = true;
                holder.text.setTextColor(this.context.getResources().getColor(R.color.color_f4563e));
                $jacocoInit[18] = true;
            } else {
                holder.text.setTextColor(this.context.getResources().getColor(R.color.black80));
                $jacocoInit[19] = true;
            }
            $jacocoInit[20] = true;
        } else {
            // With groups null, getItem returns a ChildrenBean, so this cast matches.
            GradeBean.ChildrenBean childrenBean = (GradeBean.ChildrenBean) getItem(i);
            $jacocoInit[21] = true;
            holder.text.setText(childrenBean.getText());
            $jacocoInit[22] = true;
            if (childrenBean.isCheck()) {
                $jacocoInit[23] = true;
                holder.text.setTextColor(this.context.getResources().getColor(R.color.color_f4563e));
                $jacocoInit[24] = true;
            } else {
                holder.text.setTextColor(this.context.getResources().getColor(R.color.black80));
                $jacocoInit[25] = true;
            }
        }
        $jacocoInit[26] = true;
        return view;
    }

    /**
     * Static nested class, so a holder keeps no reference to its adapter.
     */
    static class ViewHolder {
        private static transient boolean[] $jacocoData;
        @BindView(R.id.itemview_grade_curriculum_text)
        TextView text;

        public ViewHolder(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Fills text from the row's itemview_grade_curriculum_text child, once per inflated
            // row.
            ButterKnife.bind(this, view);
            $jacocoInit[1] = true;
        }

        // JaCoCo offline coverage probes
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ViewHolder.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(628366213119187224L, "com/zennofen/wk/adapter/GradeCurriculumAdapter$ViewHolder", 2);
            ViewHolder.$jacocoData = probes;
            return probes;
        }
    }

    // JaCoCo offline coverage probes
    private static boolean[] $jacocoInit() {
        // The 27 probes are fetched on first use and cached; getView marks indices 9 to 26.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7949085285611093230L, "com/zennofen/wk/adapter/GradeCurriculumAdapter", 27);
            $jacocoData = probes;
        }
        return probes;
    }
}
