/*
 * Wires a CartListAdapter.ViewHolderChild to the views of one child row in the cart list, and
 * releases them again. The constructor resolves seventeen views from source by id with Butter
 * Knife's Finder and assigns each to a holder field. unbind nulls the same seventeen fields and
 * clears target, so a repeated unbind throws instead of doing nothing. The row shares most ids
 * with the cart adapter's row, and adds assistant, cycle-date and order-date views. Coverage flags
 * from JaCoCo are kept in one static array that both methods fetch on first use.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CartListChildViewHolderBinding<T extends CartListAdapter.ViewHolderChild> implements Unbinder {
    /**
     * One probe array for the class, of length 21: indices 0–17 are used by the constructor and
     * 18–20 by unbind.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The bound holder; null after unbind, and that null is the signal checked on the next unbind.
     */
    protected T target;

    public CartListChildViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-7020908330206887898L, "com/zennofen/wk/adapter/CartListAdapter$ViewHolderChild_ViewBinding", 21);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        // Every lookup here is required. A missing id, or a view of the wrong class, makes Finder
        // throw, with the quoted field name in the message. Fields assigned before the failing
        // lookup stay set.
        target.ivCheck = finder.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        zArr[1] = true;
        target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        zArr[2] = true;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        zArr[3] = true;
        target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        zArr[4] = true;
        target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        zArr[5] = true;
        target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        zArr[6] = true;
        target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        zArr[7] = true;
        target.tvSurplusNumber = finder.findRequiredViewAsType(source, R.id.tvSurplusNumber, "field 'tvSurplusNumber'", TextView.class);
        zArr[8] = true;
        target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
        zArr[9] = true;
        target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
        zArr[10] = true;
        // imgAssistant, like imgTeacherAvatar above, must be a Fresco SimpleDraweeView in the
        // layout.
        target.imgAssistant = finder.findRequiredViewAsType(source, R.id.imgAssistant, "field 'imgAssistant'", SimpleDraweeView.class);
        zArr[11] = true;
        target.tvAssistant = finder.findRequiredViewAsType(source, R.id.tvAssistant, "field 'tvAssistant'", TextView.class);
        zArr[12] = true;
        target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
        zArr[13] = true;
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        zArr[14] = true;
        // The field and the id are both spelled linerItem here, while the cart adapter's row uses
        // lineItem. The id must match the layout exactly.
        target.linerItem = finder.findRequiredViewAsType(source, R.id.linerItem, "field 'linerItem'", LinearLayout.class);
        zArr[15] = true;
        target.tvCycleDate = finder.findRequiredViewAsType(source, R.id.tvCycleDate, "field 'tvCycleDate'", TextView.class);
        zArr[16] = true;
        // The last lookup also ends the constructor's probes at index 17, so a row built without
        // failure has probes 0 through 17 marked.
        target.ll_date_of_order = finder.findRequiredViewAsType(source, R.id.ll_date_of_order, "field 'll_date_of_order'", LinearLayout.class);
        zArr[17] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-7020908330206887898L, "com/zennofen/wk/adapter/CartListAdapter$ViewHolderChild_ViewBinding", 21);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[18] is marked whenever unbind is entered, zArr[19] only on the already-cleared
        // path, and zArr[20] only after all fields are nulled.
        zArr[18] = true;
        if (target == null) {
            zArr[19] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Releases every view reference the constructor stored, in the same order.
        target.ivCheck = null;
        target.tvSubject = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvDateTime = null;
        target.tvLocation = null;
        target.tvNumber = null;
        target.tvSurplusNumber = null;
        target.imgTeacherAvatar = null;
        target.tvTeacherName = null;
        target.imgAssistant = null;
        target.tvAssistant = null;
        target.tvOriginalPrice = null;
        target.tvPrice = null;
        target.linerItem = null;
        target.tvCycleDate = null;
        target.ll_date_of_order = null;
        // After this line the binding cannot be reused; a second unbind reaches the throw.
        this.target = null;
        zArr[20] = true;
    }
}
