/*
 * Connects a ChoiceAreaDialogFragment to its layout. The constructor looks up three required list
 * views in the given source and stores them in the fragment's fields. Later, unbind clears those
 * fields and the held target. Each step also marks a JaCoCo coverage probe; the constructor runs
 * first, and unbind may succeed only once after it.
 */
package com.zennofen.wk.dialog;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceAreaDialogBinding<T extends ChoiceAreaDialogFragment> implements Unbinder {
        private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Views are assigned in order. If an id is missing or a view is not a ListView, the finder
     * stops construction, and fields assigned before that point stay set.
     */
    public ChoiceAreaDialogBinding(T target, Finder finder, Object source) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
            target.listView1 = finder.findRequiredViewAsType(source, R.id.listview1, "field 'listView1'", ListView.class);
            probes[1] = true;
            target.listView2 = finder.findRequiredViewAsType(source, R.id.listview2, "field 'listView2'", ListView.class);
            probes[2] = true;
            target.listView3 = finder.findRequiredViewAsType(source, R.id.listview3, "field 'listView3'", ListView.class);
            probes[3] = true;
    }

    public void unbind() {
            boolean[] probes = $jacocoInit();
            T target = this.target;
            probes[4] = true;
            // A null target means unbind already ran, so a second call throws rather than silently
            // doing nothing.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                probes[5] = true;
                throw illegalStateException;
            }
            target.listView1 = null;
            target.listView2 = null;
            target.listView3 = null;
            this.target = null;
            probes[6] = true;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = ChoiceAreaDialogBinding.$jacocoData;
                if (probes == null) {
                        // The count of 7 covers the probe indices 0 through 6 used above; adding a
                        // probe index needs a larger count, or the array write will fail.
                        probes = Offline.getProbes(-8781327698385838053L, "com/zennofen/wk/dialog/ChoiceAreaDialogFragment_ViewBinding", 7);
                        ChoiceAreaDialogBinding.$jacocoData = probes;
                }
                return probes;
            }
}
