/*
 * Binds the four text views of a CourseListAdapter.ViewHolder row and later clears them. The
 * constructor looks each one up in source by id through Butter Knife's Finder. unbind nulls the
 * same four fields, then target, so the binding can be released only once before it throws. JaCoCo
 * probes are recorded in a static array shared by both methods.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CourseListViewHolderBinding<T extends CourseListAdapter.ViewHolder> implements Unbinder {
    /**
     * Probe array of length 8: indices 0–4 are used by the constructor and 5–7 by unbind.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The bound holder, non-null until unbind runs.
     */
    protected T target;

    public CourseListViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-6105384334290330322L, "com/zennofen/wk/adapter/CourseListAdapter$ViewHolder_ViewBinding", 8);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        // A missing id, or a view that is not a TextView, makes Finder throw here. Any field
        // assigned before that stays set.
        target.tvSecond = finder.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
        zArr[1] = true;
        target.tvData = finder.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
        zArr[2] = true;
        target.tvDataTime = finder.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
        zArr[3] = true;
        target.tvHasStart = finder.findRequiredViewAsType(source, R.id.tvHasStart, "field 'tvHasStart'", TextView.class);
        zArr[4] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-6105384334290330322L, "com/zennofen/wk/adapter/CourseListAdapter$ViewHolder_ViewBinding", 8);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[5] is marked on every call, zArr[6] only when the holder was already cleared, and
        // zArr[7] on success.
        zArr[5] = true;
        if (target == null) {
            zArr[6] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulls the fields in binding order, leaving the holder with no reference to the row's
        // views.
        target.tvSecond = null;
        target.tvData = null;
        target.tvDataTime = null;
        target.tvHasStart = null;
        // With target null, the check above turns a second unbind into an exception.
        this.target = null;
        zArr[7] = true;
    }
}
