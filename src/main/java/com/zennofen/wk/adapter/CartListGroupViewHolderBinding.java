/*
 * Binds the two views of a CartListAdapter.ViewHolderGroup header row, a check image and a name
 * text, and later clears them. The constructor takes them from source through Butter Knife's
 * Finder. unbind nulls both fields and then target, so a repeated unbind throws. JaCoCo probes
 * live in a static array shared by both methods.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CartListGroupViewHolderBinding<T extends CartListAdapter.ViewHolderGroup> implements Unbinder {
    /**
     * Probe array of length 6: indices 0–2 belong to the constructor and 3–5 to unbind.
     */
    private static transient boolean[] $jacocoData;
    protected T target;

    public CartListGroupViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(2615790976742694813L, "com/zennofen/wk/adapter/CartListAdapter$ViewHolderGroup_ViewBinding", 6);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        // The ids used here are iv_Check and tv_name, not ivCheck as in the child row. A missing
        // view or a wrong class makes Finder throw.
        target.ivCheck = finder.findRequiredViewAsType(source, R.id.iv_Check, "field 'ivCheck'", ImageView.class);
        zArr[1] = true;
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        zArr[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(2615790976742694813L, "com/zennofen/wk/adapter/CartListAdapter$ViewHolderGroup_ViewBinding", 6);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[3] is marked on every unbind, zArr[4] only before the throw, and zArr[5] only on
        // success.
        zArr[3] = true;
        if (target == null) {
            zArr[4] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ivCheck = null;
        target.tvName = null;
        // Nulling target makes a second unbind fail with IllegalStateException.
        this.target = null;
        zArr[5] = true;
    }
}
