/*
 * Binds the teacher search screen: it finds nine required views in the source and stores them in
 * the target activity's fields. Four of them, the search, back, clear and clear-history views,
 * also get click listeners that forward to the activity's onClick. The hot grid, history list,
 * input field, initial layout and result list are only cast and stored. The four clickable views
 * are kept in private fields so unbind can detach their listeners after nulling the activity's
 * fields, and unbind works once per binding.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherSearchViewBinding<T extends TeacherSearchActivity> implements Unbinder {

    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * References kept only for unbind, so the listeners can be removed even though the matching
     * activity fields are nulled first.
     */
    private View searchClickView;
    private View backView;
    private View clearView;
    private View clearHistoryView;

    public TeacherSearchViewBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Lookups run in this fixed order. A missing or wrongly typed view throws at that step and
        // leaves later fields unset and later listeners unattached.
        target.hotGridView = finder.findRequiredViewAsType(source, R.id.search_hot_listview, "field 'hotGridView'", GridView.class);
        $jacocoInit[1] = true;
        target.historyListView = finder.findRequiredViewAsType(source, R.id.search_history_listview, "field 'historyListView'", ListView.class);
        $jacocoInit[2] = true;
        // Found as a plain View so it can be cast into target.search and also given a listener;
        // the description names both the field and the method.
        View view = finder.findRequiredView(source, R.id.search_click, "field 'search' and method 'onClick'");
        $jacocoInit[3] = true;
        target.search = finder.castView(view, R.id.search_click, "field 'search'", TextView.class);
        this.searchClickView = view;
        $jacocoInit[4] = true;
        // The listener captures this binding and the target, and on click it calls target.onClick
        // with this view.
        view.setOnClickListener(new TeacherSearchSearchClickListener(this, target));
        $jacocoInit[5] = true;
        target.searchContent = finder.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
        $jacocoInit[6] = true;
        // The local variable is overwritten here, which is safe only because searchClickView
        // already holds the previous view.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        $jacocoInit[7] = true;
        target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.backView = view;
        $jacocoInit[8] = true;
        view.setOnClickListener(new TeacherSearchBackClickListener(this, target));
        $jacocoInit[9] = true;
        // Same three steps as above (find, cast into the field, keep a reference), then a listener
        // that forwards to onClick.
        view = finder.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClick'");
        $jacocoInit[10] = true;
        target.clear = finder.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
        this.clearView = view;
        $jacocoInit[11] = true;
        view.setOnClickListener(new TeacherSearchClearClickListener(this, target));
        $jacocoInit[12] = true;
        target.initialView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'initialView'", LinearLayout.class);
        $jacocoInit[13] = true;
        target.resultListview = finder.findRequiredViewAsType(source, R.id.result_listview, "field 'resultListview'", ListView.class);
        $jacocoInit[14] = true;
        // Last clickable view. Its listener is attached only if all earlier lookups succeeded.
        view = finder.findRequiredView(source, R.id.search_clear_histoty, "field 'clearHistory' and method 'onClick'");
        $jacocoInit[15] = true;
        target.clearHistory = finder.castView(view, R.id.search_clear_histoty, "field 'clearHistory'", TextView.class);
        this.clearHistoryView = view;
        $jacocoInit[16] = true;
        view.setOnClickListener(new TeacherSearchClearHistoryClickListener(this, target));
        $jacocoInit[17] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[18] = true;
        // A null target means this binding was already unbound; throwing prevents null
        // dereferences on the cleared view fields below.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[19] = true;
            throw illegalStateException;
        }
        // Activity fields are nulled before the listeners are removed; the removal relies on the
        // binding's own view references.
        t.hotGridView = null;
        t.historyListView = null;
        t.search = null;
        t.searchContent = null;
        t.back = null;
        t.clear = null;
        t.initialView = null;
        t.resultListview = null;
        t.clearHistory = null;
        $jacocoInit[20] = true;
        // Each listener is detached before its reference is dropped, so the view no longer holds a
        // listener that points back at the activity.
        this.searchClickView.setOnClickListener(null);
        this.searchClickView = null;
        $jacocoInit[21] = true;
        this.backView.setOnClickListener(null);
        this.backView = null;
        $jacocoInit[22] = true;
        this.clearView.setOnClickListener(null);
        this.clearView = null;
        $jacocoInit[23] = true;
        this.clearHistoryView.setOnClickListener(null);
        this.clearHistoryView = null;
        // Clearing the target last is what makes the guard at the top reject a second unbind.
        this.target = null;
        $jacocoInit[24] = true;
    }

    /**
     * Returns the cached array, asking the coverage agent for twenty-five slots (indices 0 to 24)
     * only on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(2700439548787378318L, "com/zennofen/wk/activity/TeacherSearchActivity_ViewBinding", 25);
        $jacocoData = probes;
        return probes;
    }
}
