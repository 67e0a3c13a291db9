/*
 * Binds the single menu grid of a ZhiquMenuDialogFragment. The constructor stores the required
 * GridView in the fragment, and unbind clears it and the target, with a coverage probe after each
 * step.
 */
package com.zennofen.wk.dialog;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ZhiquMenuDialogBinding<T extends ZhiquMenuDialogFragment> implements Unbinder {
        private static transient boolean[] $jacocoData;
    protected T target;

    public ZhiquMenuDialogBinding(T target, Finder finder, Object source) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
            // Fails in the finder if the menu id is absent or the view is not a GridView.
            target.gridView = finder.findRequiredViewAsType(source, R.id.zhiqu_menu, "field 'gridView'", GridView.class);
            probes[1] = true;
    }

    public void unbind() {
            boolean[] probes = $jacocoInit();
            T target = this.target;
            probes[2] = true;
            // A null target means the binding was already cleared, so a repeated unbind throws.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                probes[3] = true;
                throw illegalStateException;
            }
            target.gridView = null;
            this.target = null;
            probes[4] = true;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = ZhiquMenuDialogBinding.$jacocoData;
                if (probes == null) {
                        // Five probes cover indices 0 to 4 used by the constructor and unbind.
                        probes = Offline.getProbes(-337327776504140103L, "com/zennofen/wk/dialog/ZhiquMenuDialogFragment_ViewBinding", 5);
                        ZhiquMenuDialogBinding.$jacocoData = probes;
                }
                return probes;
            }
}
