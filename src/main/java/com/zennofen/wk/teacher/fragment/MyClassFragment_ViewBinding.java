/*
 * Binds three required views from a source object into a MyClassFragment and clears them again.
 * The constructor looks up the list view, refresh layout and empty-login view by id through the
 * Finder and writes them into the fragment's fields. unbind nulls those fields and drops the
 * target, so it can succeed only once. Each step also marks a slot in a coverage probe array that
 * $jacocoInit fetches once from the JaCoCo offline agent and caches in a static field.
 */
package com.zennofen.wk.teacher.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyLoginView;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyClassFragment_ViewBinding<T extends MyClassFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public MyClassFragment_ViewBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        // findRequiredViewAsType fails if the id is absent or the view is not a ListView, and the
        // quoted field name goes into that error message.
        target.mListView = finder.findRequiredViewAsType(source, R.id.offline_curriculum_listview, "field 'mListView'", ListView.class);
        zArr[1] = true;
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
        zArr[2] = true;
        target.loginEmptyView = finder.findRequiredViewAsType(source, R.id.empty_login, "field 'loginEmptyView'", EmptyLoginView.class);
        zArr[3] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        T t = this.target;
        zArr[4] = true;
        // A second unbind finds the target already null and throws rather than silently
        // succeeding.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[5] = true;
            throw illegalStateException;
        }
        t.mListView = null;
        t.refreshLayout = null;
        t.loginEmptyView = null;
        this.target = null;
        zArr[6] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] probes2 = Offline.getProbes(-3870673957028485494L, "com/zennofen/wk/teacher/fragment/MyClassFragment_ViewBinding", 7);
        $jacocoData = probes2;
        return probes2;
    }
}
