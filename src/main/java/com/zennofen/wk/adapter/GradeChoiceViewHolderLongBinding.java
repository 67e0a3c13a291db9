/*
 * Binds the grade name text and the choice icon to a GradeChoiceAdapter.ViewHolderLong through the
 * Butter Knife Finder, and unbind clears both once. Each step sets a flag in a static array
 * fetched lazily from the JaCoCo offline agent.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GradeChoiceViewHolderLongBinding<T extends GradeChoiceAdapter.ViewHolderLong> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public GradeChoiceViewHolderLongBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Both ids end in _s, and so do both fields. The icon must be an ImageView, or the Finder
        // throws after the name field is already set.
        target.gradeNameS = finder.findRequiredViewAsType(source, R.id.grade_name_s, "field 'gradeNameS'", TextView.class);
        probes[1] = true;
        target.ivChoiceS = finder.findRequiredViewAsType(source, R.id.ivChoice_s, "field 'ivChoiceS'", ImageView.class);
        probes[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[3] = true;
        // Calling unbind again after it has succeeded throws IllegalStateException.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[4] = true;
            throw illegalStateException;
        }
        t.gradeNameS = null;
        t.ivChoiceS = null;
        this.target = null;
        probes[5] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Returned from the cache after the first call. The six slots match indices 0 to 5.
        boolean[] probes = Offline.getProbes(7325832881891187903L, "com/zennofen/wk/adapter/GradeChoiceAdapter$ViewHolderLong_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
