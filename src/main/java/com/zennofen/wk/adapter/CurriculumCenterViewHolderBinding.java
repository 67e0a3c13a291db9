/*
 * Binds the views of one course card to the fields of a CurriculumCenterAdapter.ViewHolder, and
 * later clears them. The constructor finds fourteen views by resource id in the given source
 * through the Butter Knife Finder and stores each one in the holder. unbind then sets those same
 * fields to null and drops the holder. The constructor must run first, and unbind may succeed only
 * once. Each step also sets a flag in a static array that comes from the JaCoCo offline agent.
 */
package com.zennofen.wk.adapter;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CurriculumCenterViewHolderBinding<T extends CurriculumCenterAdapter.ViewHolder> implements Unbinder {
    /**
     * Coverage flags shared by every instance. $jacocoInit fills this lazily, and the steps below
     * set slots 0 to 17.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The holder being bound. It is non-null from construction until unbind, which uses null to
     * mark the bindings as cleared.
     */
    protected T target;

    /**
     * source is what the Finder searches. If any lookup throws, the fields assigned before it stay
     * set on the holder.
     */
    public CurriculumCenterViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // The quoted text only labels the field in the error Butter Knife raises when a view is
        // absent or has the wrong type.
        target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        probes[1] = true;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        probes[2] = true;
        target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        probes[3] = true;
        target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        probes[4] = true;
        target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        probes[5] = true;
        target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        probes[6] = true;
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        probes[7] = true;
        // Both avatar fields expect a Fresco SimpleDraweeView, so the layout must declare that
        // type at these ids.
        target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
        probes[8] = true;
        target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
        probes[9] = true;
        target.tvNumberPeople = finder.findRequiredViewAsType(source, R.id.tvNumberPeople, "field 'tvNumberPeople'", TextView.class);
        probes[10] = true;
        // The resource id is cv_cardview, but the field is cvCardview; the other card holders in
        // this package look up the same id.
        target.cvCardview = finder.findRequiredViewAsType(source, R.id.cv_cardview, "field 'cvCardview'", CardView.class);
        probes[11] = true;
        target.tvPeopleText = finder.findRequiredViewAsType(source, R.id.tvPeopleText, "field 'tvPeopleText'", TextView.class);
        probes[12] = true;
        target.imgAssistant = finder.findRequiredViewAsType(source, R.id.imgAssistant, "field 'imgAssistant'", SimpleDraweeView.class);
        probes[13] = true;
        target.tvAssistant = finder.findRequiredViewAsType(source, R.id.tvAssistant, "field 'tvAssistant'", TextView.class);
        probes[14] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[15] = true;
        // A second call finds target already null and throws here, so each binding must be unbound
        // exactly once.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[16] = true;
            throw illegalStateException;
        }
        // Nulling every field drops the holder's references to these views, even if the holder
        // itself lives on.
        t.tvSubject = null;
        t.tvTitle = null;
        t.tvDate = null;
        t.tvDateTime = null;
        t.tvLocation = null;
        t.tvNumber = null;
        t.tvPrice = null;
        t.imgTeacherAvatar = null;
        t.tvTeacherName = null;
        t.tvNumberPeople = null;
        t.cvCardview = null;
        t.tvPeopleText = null;
        t.imgAssistant = null;
        t.tvAssistant = null;
        this.target = null;
        probes[17] = true;
    }

    /**
     * Returns the cached flag array. On first use it asks the offline agent for an 18-slot array
     * and caches it.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-2479079502714556412L, "com/zennofen/wk/adapter/CurriculumCenterAdapter$ViewHolder_ViewBinding", 18);
        $jacocoData = probes;
        return probes;
    }
}
