/*
 * Binds the check ImageView and name TextView of a shopping-cart group row holder from source, and
 * clears both on unbind. Both lookups are required, so a missing id or wrong class stops
 * construction. unbind works once and throws on repeat. Probe flags share one per-class array from
 * getProbes.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the views of {@link ShoppingCartListAdapter.ViewHolderGroup}.
 */
public class ShoppingCartGroupViewHolderBinder<T extends ShoppingCartListAdapter.ViewHolderGroup> implements Unbinder {
    protected T target;
	private static transient boolean[] $jacocoData;

    public ShoppingCartGroupViewHolderBinder(T target, Finder finder, Object source) {
        boolean[] zArr = getProbes();
        this.target = target;

        zArr[0] = true;
        // Ids are resolved inside source only. The check view uses iv_Check here, while the child
        // holder's check view uses ivCheck.
        target.ivCheck = finder.findRequiredViewAsType(source, R.id.iv_Check, "field 'ivCheck'", ImageView.class);
        zArr[1] = true;
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        zArr[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = getProbes();
        T target = this.target;
        zArr[3] = true;
        // After the first unbind target is null, so a repeat call throws.
        if (target == null) {
            zArr[4] = true;
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.ivCheck = null;
            target.tvName = null;
            this.target = null;
            zArr[5] = true;
        }
    }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			// 6 probes: three in the constructor (0 to 2) and three in unbind (3 to 5).
			zArr = Offline.getProbes(5473141830097099604L, "com/zennofen/wk/adapter/ShoppingCartListAdapter$ViewHolderGroup_ViewBinding", 6);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
