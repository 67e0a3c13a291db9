/*
 * Binds two TextViews and a MyListView from a CourseListFragment's layout into the fragment's
 * fields. unbind later nulls them and forgets the fragment. It may be called only once, because
 * the second call sees target null and throws. Probes from a lazily cached JaCoCo array mark each
 * step.
 */
package com.zennofen.wk.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.MyListView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CourseListFragmentViewBinding<T extends CourseListFragment> implements Unbinder {
    private static boolean[] $jacocoData;
    protected T target;

    public CourseListFragmentViewBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.tvTotalNumber = finder.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
        probes[1] = true;
        target.tvCurrentNumber = finder.findRequiredViewAsType(source, R.id.tvCurrentNumber, "field 'tvCurrentNumber'", TextView.class);
        probes[2] = true;
        // listView is requested as MyListView, so a view with this id of another type makes the
        // lookup fail.
        target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
        probes[3] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[4] = true;
        // Reached with null only after an earlier unbind has cleared target.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[5] = true;
            throw illegalStateException;
        }
        target.tvTotalNumber = null;
        target.tvCurrentNumber = null;
        target.listView = null;
        this.target = null;
        $jacocoInit[6] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Seven probes: indices 0 to 3 belong to the constructor and 4 to 6 to unbind.
        boolean[] probes = Offline.getProbes(6406526509514435969L, "com/zennofen/wk/fragment/CourseListFragment_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
