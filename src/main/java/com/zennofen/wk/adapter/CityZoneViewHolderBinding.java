/*
 * Binds a CityZoneAdapter.ViewHolder to its text view and a separator view, and releases them. The
 * constructor looks both up in source through Butter Knife's Finder, and unbind nulls them and
 * clears target, so unbind succeeds at most once. Coverage flags sit in a static JaCoCo array.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CityZoneViewHolderBinding<T extends CityZoneAdapter.ViewHolder> implements Unbinder {
    /**
     * Probe array of length 6: indices 0–2 are used in the constructor and 3–5 in unbind.
     */
    private static transient boolean[] $jacocoData;
    protected T target;

    public CityZoneViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(8655618567474722999L, "com/zennofen/wk/adapter/CityZoneAdapter$ViewHolder_ViewBinding", 6);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        target.text = finder.findRequiredViewAsType(source, R.id.item_city_zone_text, "field 'text'", TextView.class);
        zArr[1] = true;
        // This lookup uses findRequiredView with no class argument, so any view type with this id
        // is accepted, and only a missing id makes it fail.
        target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
        zArr[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(8655618567474722999L, "com/zennofen/wk/adapter/CityZoneAdapter$ViewHolder_ViewBinding", 6);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[3] is marked on every unbind, zArr[4] on the throwing path, and zArr[5] on success.
        zArr[3] = true;
        if (target == null) {
            zArr[4] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.text = null;
        target.line = null;
        // With target null, a repeated unbind throws.
        this.target = null;
        zArr[5] = true;
    }
}
