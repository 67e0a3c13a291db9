/*
 * Wires views from the layout reached through the Finder into fields of a ConditionClassActivity,
 * and routes clicks on the left image and the four "liner" rows to the activity's onViewClicked.
 * The constructor resolves each view by resource id, assigns it to the target, and keeps the five
 * clickable views in private fields. unbind must run once afterwards: it nulls the target's
 * fields, detaches those listeners and clears the target. Throughout, boolean probes record which
 * points of the code were reached.
 */
package com.zennofen.wk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ConditionClassActivityBinding<T extends ConditionClassActivity> implements Unbinder {
    /**
     * Coverage flags shared by every instance and filled on first use by $jacocoInit; transient
     * keeps them out of serialized state.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The activity whose fields are populated; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;
    /**
     * These five views are kept only so unbind can remove their click listeners; the matching
     * fields on the target are nulled separately.
     */
    private View leftImgView;
    private View linerCampusView;
    private View linerQuarterView;
    private View linerGradeView;
    private View linerSubjectView;

    /**
     * target is final because each anonymous listener captures it, and each probes[i] = true marks
     * that execution reached that point.
     */
    public ConditionClassActivityBinding(final T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // findRequiredView throws, with this description in its message, when the id is absent
        // from source, so a layout without left_img stops construction here instead of leaving a
        // null field.
        View view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        probes[1] = true;
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        this.leftImgView = view;
        probes[2] = true;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked once; the clicked view is passed
        // on so the activity can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        probes[3] = true;
        // findRequiredViewAsType combines lookup and cast, so a view of another class at
        // R.id.title makes construction throw rather than assign.
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        probes[4] = true;
        target.searchView = finder.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
        probes[5] = true;
        target.tvCampusName = finder.findRequiredViewAsType(source, R.id.tvCampusName, "field 'tvCampusName'", TextView.class);
        probes[6] = true;
        // The four "liner" rows follow the same pattern as leftImg: they are cast into the target
        // field, remembered here for unbind, and forwarded to the same onViewClicked.
        View view2 = finder.findRequiredView(source, R.id.linerCampus, "field 'linerCampus' and method 'onViewClicked'");
        probes[7] = true;
        target.linerCampus = finder.castView(view2, R.id.linerCampus, "field 'linerCampus'", LinearLayout.class);
        this.linerCampusView = view2;
        probes[8] = true;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        probes[9] = true;
        target.tvQuarter = finder.findRequiredViewAsType(source, R.id.tvQuarter, "field 'tvQuarter'", TextView.class);
        probes[10] = true;
        View view3 = finder.findRequiredView(source, R.id.liner_quarter, "field 'linerQuarter' and method 'onViewClicked'");
        probes[11] = true;
        target.linerQuarter = finder.castView(view3, R.id.liner_quarter, "field 'linerQuarter'", LinearLayout.class);
        this.linerQuarterView = view3;
        probes[12] = true;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        probes[13] = true;
        target.tvGrade = finder.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
        probes[14] = true;
        View view4 = finder.findRequiredView(source, R.id.liner_grade, "field 'linerGrade' and method 'onViewClicked'");
        probes[15] = true;
        target.linerGrade = finder.castView(view4, R.id.liner_grade, "field 'linerGrade'", LinearLayout.class);
        this.linerGradeView = view4;
        probes[16] = true;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        probes[17] = true;
        target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        probes[18] = true;
        View view5 = finder.findRequiredView(source, R.id.liner_subject, "field 'linerSubject' and method 'onViewClicked'");
        probes[19] = true;
        target.linerSubject = finder.castView(view5, R.id.liner_subject, "field 'linerSubject'", LinearLayout.class);
        this.linerSubjectView = view5;
        probes[20] = true;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        probes[21] = true;
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        probes[22] = true;
        // The id is refresh while the field is refreshLayout; the description carries the field
        // name, so a lookup failure names the field.
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        probes[23] = true;
        target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
        probes[24] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T target = this.target;
        probes[25] = true;
        // unbind clears target as its last step, so a null here means it already ran, and throwing
        // avoids calling setOnClickListener on the already nulled view fields.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[26] = true;
            throw illegalStateException;
        }
        // Fourteen fields are nulled here, one for each view assigned in the constructor, so the
        // activity keeps no references to views of its layout.
        target.leftImg = null;
        target.title = null;
        target.searchView = null;
        target.tvCampusName = null;
        target.linerCampus = null;
        target.tvQuarter = null;
        target.linerQuarter = null;
        target.tvGrade = null;
        target.linerGrade = null;
        target.tvSubject = null;
        target.linerSubject = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
        probes[27] = true;
        // Each listener is removed before its view field is nulled, because afterwards this
        // binding can no longer reach the view; the listener captures target, so leaving it
        // attached would keep the activity reachable from the view.
        this.leftImgView.setOnClickListener(null);
        this.leftImgView = null;
        probes[28] = true;
        this.linerCampusView.setOnClickListener(null);
        this.linerCampusView = null;
        probes[29] = true;
        this.linerQuarterView.setOnClickListener(null);
        this.linerQuarterView = null;
        probes[30] = true;
        this.linerGradeView.setOnClickListener(null);
        this.linerGradeView = null;
        probes[31] = true;
        this.linerSubjectView.setOnClickListener(null);
        this.linerSubjectView = null;
        // Cleared last so that the null check at the top guards every later call.
        this.target = null;
        probes[32] = true;
    }

    // Lazily fetches and caches the coverage probe array
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // The first call from any instance finds null and fetches the array from Offline with size
        // 33, covering the probe indices 0 to 32 used above; later calls return the cached array.
        if (probes == null) {
            probes = Offline.getProbes(-5498958597976200986L, "com/zennofen/wk/activity/ConditionClassActivity_ViewBinding", 33);
            $jacocoData = probes;
        }
        return probes;
    }
}
