/*
 * Binds a TeacherAttendanceFragment's expandable list view and refresh layout from a source object
 * through Butter Knife's Finder, and clears them on unbind. The constructor must run first. unbind
 * nulls both fields and the target, so a second call throws. Coverage hits are recorded in a probe
 * array that $jacocoInit loads once from the JaCoCo agent and then reuses.
 */
package com.zennofen.wk.teacher.fragment;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherAttendanceFragment_ViewBinding<T extends TeacherAttendanceFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public TeacherAttendanceFragment_ViewBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        // The list here is an ExpandableListView, so the view at this id must be of that type or
        // the lookup fails.
        target.mListView = finder.findRequiredViewAsType(source, R.id.attendance_listview, "field 'mListView'", ExpandableListView.class);
        zArr[1] = true;
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
        zArr[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        T t = this.target;
        zArr[3] = true;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[4] = true;
            throw illegalStateException;
        }
        t.mListView = null;
        t.refreshLayout = null;
        this.target = null;
        zArr[5] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] probes2 = Offline.getProbes(7985210731078872220L, "com/zennofen/wk/teacher/fragment/TeacherAttendanceFragment_ViewBinding", 6);
        $jacocoData = probes2;
        return probes2;
    }
}
