/*
 * Binds a ChoiceGradeDialogFragment's grid view. The constructor finds the required GridView in
 * the source and stores it in the fragment, and unbind clears that field and the held target. A
 * coverage probe is marked after each step.
 */
package com.zennofen.wk.dialog;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceGradeDialogBinding<T extends ChoiceGradeDialogFragment> implements Unbinder {
        private static transient boolean[] $jacocoData;
    protected T target;

    public ChoiceGradeDialogBinding(T target, Finder finder, Object source) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
            // The finder fails here if the grid id is absent or the view is not a GridView; the
            // quoted description names the field in that failure.
            target.myGridView = finder.findRequiredViewAsType(source, R.id.dialog_grade_gridview, "field 'myGridView'", GridView.class);
            probes[1] = true;
    }

    public void unbind() {
            boolean[] probes = $jacocoInit();
            T target = this.target;
            probes[2] = true;
            // The null check runs before any field is cleared, so a repeated unbind throws without
            // touching the fragment.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                probes[3] = true;
                throw illegalStateException;
            }
            target.myGridView = null;
            this.target = null;
            probes[4] = true;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = ChoiceGradeDialogBinding.$jacocoData;
                if (probes == null) {
                        // Five probes match the indices 0 to 4 used by the constructor and unbind
                        // together.
                        probes = Offline.getProbes(-6015139440068161952L, "com/zennofen/wk/dialog/ChoiceGradeDialogFragment_ViewBinding", 5);
                        ChoiceGradeDialogBinding.$jacocoData = probes;
                }
                return probes;
            }
}
