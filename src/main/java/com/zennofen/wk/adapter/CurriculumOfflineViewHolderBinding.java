/*
 * Binds the ten views of an offline course card to a CurriculumRecycleAdapter.OfflineViewHolder.
 * These are the cover image, name, start time, price, class type, teacher, edit icon, tag row,
 * class hours and card container. The constructor looks each one up in order through the Butter
 * Knife Finder and stops at the first failure. unbind nulls all ten and drops the holder, and it
 * may run once. Each step sets a flag in a shared static array from the JaCoCo offline agent.
 */
package com.zennofen.wk.adapter;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T may be any subclass of OfflineViewHolder, since only the declared fields are written.
 */
public class CurriculumOfflineViewHolderBinding<T extends CurriculumRecycleAdapter.OfflineViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public CurriculumOfflineViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // All ids here start with itemview_curriculum_offline_cancle_, except the card
        // container's, so the layout must keep that spelling.
        target.image = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_avatar, "field 'image'", SimpleDraweeView.class);
        probes[1] = true;
        target.curriculumName = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_name, "field 'curriculumName'", TextView.class);
        probes[2] = true;
        target.startTime = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_start_time, "field 'startTime'", TextView.class);
        probes[3] = true;
        target.price = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_price, "field 'price'", TextView.class);
        probes[4] = true;
        target.classType = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_class_type, "field 'classType'", TextView.class);
        probes[5] = true;
        target.teacher = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_teacher, "field 'teacher'", TextView.class);
        probes[6] = true;
        // The field is named dot, but it is bound from the id ending in _edit, and it must be an
        // ImageView.
        target.dot = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_edit, "field 'dot'", ImageView.class);
        probes[7] = true;
        // The tag group is bound as a LinearLayout. If the layout uses another ViewGroup type at
        // this id, the lookup throws.
        target.group = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_tag_group, "field 'group'", LinearLayout.class);
        probes[8] = true;
        target.classHour = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_cancle_class_hour, "field 'classHour'", TextView.class);
        probes[9] = true;
        // The card container uses the shared cv_cardview id and must be a support-library
        // CardView.
        target.cvCardview = finder.findRequiredViewAsType(source, R.id.cv_cardview, "field 'cvCardview'", CardView.class);
        probes[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[11] = true;
        // unbind after unbind throws IllegalStateException, and the holder's fields are left
        // untouched by that call.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[12] = true;
            throw illegalStateException;
        }
        t.image = null;
        t.curriculumName = null;
        t.startTime = null;
        t.price = null;
        t.classType = null;
        t.teacher = null;
        t.dot = null;
        t.group = null;
        t.classHour = null;
        t.cvCardview = null;
        // Setting target to null marks the bindings as cleared, which the check above depends on.
        this.target = null;
        probes[13] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Lazily obtained and cached. The fourteen slots cover indices 0 to 13, set across the
        // constructor and unbind.
        boolean[] probes = Offline.getProbes(1165643391943272394L, "com/zennofen/wk/adapter/CurriculumRecycleAdapter$OfflineViewHolder_ViewBinding", 14);
        $jacocoData = probes;
        return probes;
    }
}
