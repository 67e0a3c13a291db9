/*
 * Attaches the menu_text TextView to a MenuPopAdapter.ViewHolder's text field on construction and
 * detaches it in unbind, so the holder's field is valid only between the two calls.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MenuPopViewHolderBinding<T extends MenuPopAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public MenuPopViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Throws if the view is missing or is not a TextView; the quoted field name labels that
        // error.
        target.text = finder.findRequiredViewAsType(source, R.id.menu_text, "field 'text'", TextView.class);
        $jacocoInit[1] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[2] = true;
        // target is null only after an earlier unbind, so a second call throws instead of passing
        // silently.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        t.text = null;
        this.target = null;
        $jacocoInit[4] = true;
    }

    /**
     * Probe array of length 5, for indices 0 to 4.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(9074690370765277668L, "com/zennofen/wk/adapter/MenuPopAdapter$ViewHolder_ViewBinding", 5);
            $jacocoData = data;
        }
        return data;
    }
}
