/*
 * Binds the search result screen: it finds seven required views in the source and stores them in
 * the target activity's fields. It also attaches click listeners to three of them, the search
 * view, the content view and the back view, and each listener forwards to the activity's onClick.
 * The binding keeps its own references to those three views, so unbind can detach their listeners
 * after clearing the activity's fields. Each binding supports one unbind; a second call throws.
 */
package com.zennofen.wk.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RecyclerViewEmptySupport;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherSearchResultViewBinding<T extends TeacherSearchResultActivity>
        implements Unbinder {

    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Held apart from target.search, so unbind can still reach the view to remove its listener
     * after the activity field is nulled.
     */
    private View searchResultClickView;

    private View contentView;

    private View backView;

    public TeacherSearchResultViewBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Looked up as a plain View first, so the one object can be both cast into the field and
        // given a listener. The description text names the field and method for the error raised
        // when the id is missing.
        View view = finder.findRequiredView(source, R.id.search_result_click, "field 'search' and method 'onClick'");
        $jacocoInit[1] = true;
        // castView throws if the found view is not a TextView, so a layout change of type fails
        // here rather than later.
        target.search = finder.castView(view, R.id.search_result_click, "field 'search'", TextView
                .class);
        this.searchResultClickView = view;
        $jacocoInit[2] = true;
        // The listener gets both this binding and the target, and on click it calls target.onClick
        // with this view.
        view.setOnClickListener(new TeacherSearchResultSearchClickListener(this, target));
        $jacocoInit[3] = true;
        // Reuses the local variable; the previous view was already saved in searchResultClickView,
        // so nothing is lost.
        view = finder.findRequiredView(source, R.id.search_result_content, "field 'content' and method 'onClick'");
        $jacocoInit[4] = true;
        target.content = finder.castView(view, R.id.search_result_content, "field 'content'", TextView
                .class);
        this.contentView = view;
        $jacocoInit[5] = true;
        view.setOnClickListener(new TeacherSearchResultContentClickListener(this, target));
        $jacocoInit[6] = true;
        target.recyclerView = finder.findRequiredViewAsType(source, R.id
                .search_result_recycleview, "field 'recyclerView'", RecyclerViewEmptySupport.class);
        $jacocoInit[7] = true;
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        $jacocoInit[8] = true;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        $jacocoInit[9] = true;
        target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.backView = view;
        $jacocoInit[10] = true;
        view.setOnClickListener(new TeacherSearchResultBackClickListener(this, target));
        $jacocoInit[11] = true;
        // Stored without a cast because the field is a plain View.
        target.emptyView = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
        $jacocoInit[12] = true;
        target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        $jacocoInit[13] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[14] = true;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[15] = true;
            throw illegalStateException;
        }
        // The activity fields are cleared first. Listener removal below uses the binding's own
        // view fields, which stay valid because they are separate from these.
        t.search = null;
        t.content = null;
        t.recyclerView = null;
        t.refreshLayout = null;
        t.back = null;
        t.emptyView = null;
        t.header = null;
        $jacocoInit[16] = true;
        this.searchResultClickView.setOnClickListener(null);
        this.searchResultClickView = null;
        $jacocoInit[17] = true;
        this.contentView.setOnClickListener(null);
        this.contentView = null;
        $jacocoInit[18] = true;
        this.backView.setOnClickListener(null);
        this.backView = null;
        // Target is nulled last, which arms the guard above: a second unbind throws
        // IllegalStateException instead of calling setOnClickListener on the now-null view fields.
        this.target = null;
        $jacocoInit[19] = true;
    }

    /**
     * Returns the cached probe array, requesting twenty slots (indices 0 to 19) only on the first
     * call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(4060796376454930546L, "com/zennofen/wk/activity/TeacherSearchResultActivity_ViewBinding", 20);
        $jacocoData = probes;
        return probes;
    }
}
