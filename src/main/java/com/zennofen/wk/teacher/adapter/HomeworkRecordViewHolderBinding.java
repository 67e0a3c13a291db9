/*
 * Connects a homework record adapter's view holder to its title, date and status views and later
 * releases them. The constructor finds each required view in source through Butter Knife's Finder
 * and assigns it to the holder. unbind nulls the three fields and the stored target, so it
 * succeeds once per binding. A statically cached JaCoCo probe array tracks which statements ran.
 */
package com.zennofen.wk.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeworkRecordViewHolderBinding<T extends HomeworkRecordAdapter.ViewHolder> implements Unbinder {
    protected T target;

    private static transient boolean[] $jacocoData;

    /**
     * Fetches the seven probes lazily and keeps them in the static field for all later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(6680344203129070643L, "com/zennofen/wk/teacher/adapter/HomeworkRecordAdapter$ViewHolder_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }

    public HomeworkRecordViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each lookup is required, so a layout without this id or with a non-TextView view there
        // fails here, with the quoted field name in the error.
        target.title = finder.findRequiredViewAsType(source, R.id.itemview_homework_record_title, "field 'title'", TextView.class);
        $jacocoInit[1] = true;
        target.date = finder.findRequiredViewAsType(source, R.id.itemview_homework_record_date, "field 'date'", TextView.class);
        $jacocoInit[2] = true;
        target.status = finder.findRequiredViewAsType(source, R.id.itemview_homework_record_status, "field 'status'", ImageView.class);
        $jacocoInit[3] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[4] = true;
        // Succeeds once, because the branch ends by nulling target, and any further call throws
        // IllegalStateException.
        if (t != null) {
            t.title = null;
            t.date = null;
            t.status = null;
            this.target = null;
            $jacocoInit[6] = true;
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        $jacocoInit[5] = true;
        throw illegalStateException;
    }
}
