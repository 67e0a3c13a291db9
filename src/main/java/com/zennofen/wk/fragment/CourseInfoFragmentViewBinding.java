/*
 * Binds five TextViews of a CourseInfoFragment's layout to the fragment's fields and releases them
 * again. The constructor looks each one up by id in source through the Finder. unbind nulls the
 * same fields and then target, and calling it a second time throws. A lazily cached JaCoCo probe
 * array records which steps ran.
 */
package com.zennofen.wk.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CourseInfoFragmentViewBinding<T extends CourseInfoFragment> implements Unbinder {
    private static boolean[] $jacocoData;
    protected T target;

    /**
     * Each lookup fails if its id is absent from source, leaving any earlier fields already
     * assigned.
     */
    public CourseInfoFragmentViewBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.tvTotalNumber = finder.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
        probes[1] = true;
        target.tvCurrentNumber = finder.findRequiredViewAsType(source, R.id.tvCurrentNumber, "field 'tvCurrentNumber'", TextView.class);
        probes[2] = true;
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        probes[3] = true;
        target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        probes[4] = true;
        target.tvSchoolAddress = finder.findRequiredViewAsType(source, R.id.tvSchoolAddress, "field 'tvSchoolAddress'", TextView.class);
        probes[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[6] = true;
        // target becomes null only at the end of an earlier unbind, so this check rejects repeated
        // calls.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[7] = true;
            throw illegalStateException;
        }
        target.tvTotalNumber = null;
        target.tvCurrentNumber = null;
        target.tvPrice = null;
        target.tvDateTime = null;
        target.tvSchoolAddress = null;
        this.target = null;
        $jacocoInit[8] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Nine probes: 0 to 5 are set in the constructor and 6 to 8 in unbind.
        boolean[] probes = Offline.getProbes(-3409156914051152159L, "com/zennofen/wk/fragment/CourseInfoFragment_ViewBinding", 9);
        $jacocoData = probes;
        return probes;
    }
}
