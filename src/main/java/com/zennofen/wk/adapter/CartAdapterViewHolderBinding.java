/*
 * Connects a CartAdapter.ViewHolder to the views of one cart row, and later disconnects it. The
 * constructor looks up thirteen child views of source by resource id through the Butter Knife
 * Finder and stores each one in the matching field of the holder. unbind sets those same thirteen
 * fields to null and then forgets the holder. The constructor runs first, and unbind can succeed
 * only once, because a second call finds target already null and throws. Both methods also mark
 * JaCoCo coverage probes in one static array that all instances share.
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

public class CartAdapterViewHolderBinding<T extends CartAdapter.ViewHolder> implements Unbinder {
    /**
     * Probe flags shared by every instance and fetched lazily by whichever method runs first. Both
     * calls pass the same arguments, so they get one array of length 17, which is the highest
     * index set here (16) plus one.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The holder being bound. It is non-null from construction until unbind, and its null state is
     * what makes a later unbind fail.
     */
    protected T target;

    public CartAdapterViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-6302949586267216611L, "com/zennofen/wk/adapter/CartAdapter$ViewHolder_ViewBinding", 17);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        // Each lookup is required: if source has no view with this id, or the view is not of the
        // given class, Finder throws, and the quoted text only names the field in that error. A
        // throw part-way through leaves the fields set before it already assigned on target.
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
        // The avatar view with this id must be a Fresco SimpleDraweeView or a subclass, otherwise
        // the typed lookup fails.
        target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
        zArr[9] = true;
        target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
        zArr[10] = true;
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        zArr[11] = true;
        target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
        zArr[12] = true;
        target.lineItem = finder.findRequiredViewAsType(source, R.id.lineItem, "field 'lineItem'", LinearLayout.class);
        zArr[13] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-6302949586267216611L, "com/zennofen/wk/adapter/CartAdapter$ViewHolder_ViewBinding", 17);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[14] is marked on every call, zArr[15] only when the holder was already cleared, and
        // zArr[16] only when clearing finishes.
        zArr[14] = true;
        if (target == null) {
            zArr[15] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulls exactly the fields the constructor assigned, so the holder keeps no reference to
        // this row's views.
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
        target.tvPrice = null;
        target.tvOriginalPrice = null;
        target.lineItem = null;
        // Clearing target last is what turns any later unbind into the IllegalStateException
        // above.
        this.target = null;
        zArr[16] = true;
    }
}
