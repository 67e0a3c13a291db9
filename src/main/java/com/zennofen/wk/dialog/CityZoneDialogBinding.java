/*
 * Binds a CityZoneDialogFragment's title text, list and confirm button by looking up each required
 * view in the source and storing it in the fragment. Unbind clears those three fields and the
 * target. No listeners are attached, so clicks on confirm must be wired elsewhere.
 */
package com.zennofen.wk.dialog;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CityZoneDialogBinding<T extends CityZoneDialogFragment> implements Unbinder {
        private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Each lookup fails if its id is absent or the view has the wrong type; confirm must be a
     * Button, not only a TextView.
     */
    public CityZoneDialogBinding(T target, Finder finder, Object source) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
            target.title = finder.findRequiredViewAsType(source, R.id.city_zone_title, "field 'title'", TextView.class);
            probes[1] = true;
            target.mListView = finder.findRequiredViewAsType(source, R.id.city_zone_listview, "field 'mListView'", ListView.class);
            probes[2] = true;
            target.confirm = finder.findRequiredViewAsType(source, R.id.city_zone_confirm, "field 'confirm'", Button.class);
            probes[3] = true;
    }

    public void unbind() {
            boolean[] probes = $jacocoInit();
            T target = this.target;
            probes[4] = true;
            // A second unbind finds the target already null and throws before clearing anything.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                probes[5] = true;
                throw illegalStateException;
            }
            target.title = null;
            target.mListView = null;
            target.confirm = null;
            this.target = null;
            probes[6] = true;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = CityZoneDialogBinding.$jacocoData;
                if (probes == null) {
                        // Seven probes cover indices 0 to 6 marked across the constructor and
                        // unbind.
                        probes = Offline.getProbes(-3336952463034412286L, "com/zennofen/wk/dialog/CityZoneDialogFragment_ViewBinding", 7);
                        CityZoneDialogBinding.$jacocoData = probes;
                }
                return probes;
            }
}
