/*
 * Attaches the number and text views of a course detail row to a
 * CurriculumDetailAdapter.ViewHolder through the Butter Knife Finder, and unbind releases them
 * once. Every step sets a flag in a static array fetched lazily from the JaCoCo offline agent.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CurriculumDetailViewHolderBinding<T extends CurriculumDetailAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public CurriculumDetailViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Both ids start with itemview_curriculum_detail_. If a view is missing, the Finder throws
        // and names the field from the quoted label.
        target.number = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_detail_number, "field 'number'", TextView.class);
        probes[1] = true;
        target.text = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_detail_text, "field 'text'", TextView.class);
        probes[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[3] = true;
        // Already unbound: a second call throws IllegalStateException, and nothing is changed.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[4] = true;
            throw illegalStateException;
        }
        t.number = null;
        t.text = null;
        this.target = null;
        probes[5] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Requested only when $jacocoData is still null. The six slots cover flag indices 0 to 5.
        boolean[] probes = Offline.getProbes(5022542122712374079L, "com/zennofen/wk/adapter/CurriculumDetailAdapter$ViewHolder_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
