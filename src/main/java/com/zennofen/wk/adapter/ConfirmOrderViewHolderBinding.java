/*
 * Binds a ConfirmOrderAdapter.ViewHolder to the twelve views of one order line, and releases them.
 * The constructor finds each view in source by id with Butter Knife's Finder and assigns it to the
 * matching holder field. unbind nulls those twelve fields and then target, so only the first
 * unbind succeeds. Many ids match the cart rows, but there is no check image, surplus-number view
 * or item layout. JaCoCo coverage probes are kept in a static array shared by both methods.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ConfirmOrderViewHolderBinding<T extends ConfirmOrderAdapter.ViewHolder> implements Unbinder {
    /**
     * Probe flags of length 16: indices 0–12 are used in the constructor and 13–15 in unbind.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Holder receiving the views; set in the constructor and nulled by unbind.
     */
    protected T target;

    public ConfirmOrderViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-5550107775027215511L, "com/zennofen/wk/adapter/ConfirmOrderAdapter$ViewHolder_ViewBinding", 16);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        // Each lookup must succeed. A missing id, or a view of another class, makes Finder throw,
        // and the quoted text names the field in the error. An exception leaves the fields
        // assigned before it in place.
        target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        zArr[1] = true;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        zArr[2] = true;
        target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        zArr[3] = true;
        target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        zArr[4] = true;
        target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        zArr[5] = true;
        target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        zArr[6] = true;
        target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
        zArr[7] = true;
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        zArr[8] = true;
        // Both avatar fields, this one and imgAssistant, must be Fresco SimpleDraweeView instances
        // in the layout.
        target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
        zArr[9] = true;
        target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
        zArr[10] = true;
        target.imgAssistant = finder.findRequiredViewAsType(source, R.id.imgAssistant, "field 'imgAssistant'", SimpleDraweeView.class);
        zArr[11] = true;
        target.tvAssistant = finder.findRequiredViewAsType(source, R.id.tvAssistant, "field 'tvAssistant'", TextView.class);
        zArr[12] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-5550107775027215511L, "com/zennofen/wk/adapter/ConfirmOrderAdapter$ViewHolder_ViewBinding", 16);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[13] is marked on entry, zArr[14] only when the bindings were already cleared, and
        // zArr[15] only after every field is nulled.
        zArr[13] = true;
        if (target == null) {
            zArr[14] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears exactly the twelve fields bound above, so no view of the old row stays referenced
        // by the holder.
        target.tvSubject = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvDateTime = null;
        target.tvLocation = null;
        target.tvNumber = null;
        target.tvOriginalPrice = null;
        target.tvPrice = null;
        target.imgTeacherAvatar = null;
        target.tvTeacherName = null;
        target.imgAssistant = null;
        target.tvAssistant = null;
        // Setting target to null last makes any later unbind throw.
        this.target = null;
        zArr[15] = true;
    }
}
