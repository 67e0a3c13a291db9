/*
 * Binds seven views of a course card to a CurriculumRecycleAdapter.MyViewHolder. These are the
 * image, name, price, teacher, edit icon, outer row and card container. The constructor runs one
 * Butter Knife Finder lookup per field; unbind nulls them and drops the holder. Each step sets a
 * flag in a lazily fetched static coverage array.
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
 * target is non-null between construction and the first unbind.
 */
public class CurriculumRecycleViewHolderBinding<T extends CurriculumRecycleAdapter.MyViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public CurriculumRecycleViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // The ids here start with itemview_curriculum_cancle_, unlike the offline cards'
        // itemview_curriculum_offline_cancle_ prefix.
        target.image = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_cancle_image, "field 'image'", SimpleDraweeView.class);
        probes[1] = true;
        target.curriculumName = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_cancle_name, "field 'curriculumName'", TextView.class);
        probes[2] = true;
        target.price = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_cancle_price, "field 'price'", TextView.class);
        probes[3] = true;
        target.teacher = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_cancle_teacher, "field 'teacher'", TextView.class);
        probes[4] = true;
        target.dot = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_cancle_edit, "field 'dot'", ImageView.class);
        probes[5] = true;
        // The linearLayout field comes from the cancel_itemview id, and it must be a LinearLayout.
        target.linearLayout = finder.findRequiredViewAsType(source, R.id.cancel_itemview, "field 'linearLayout'", LinearLayout.class);
        probes[6] = true;
        target.cvCardview = finder.findRequiredViewAsType(source, R.id.cv_cardview, "field 'cvCardview'", CardView.class);
        probes[7] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[8] = true;
        // Guards against a second unbind, which throws instead of clearing the fields again.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[9] = true;
            throw illegalStateException;
        }
        t.image = null;
        t.curriculumName = null;
        t.price = null;
        t.teacher = null;
        t.dot = null;
        t.linearLayout = null;
        t.cvCardview = null;
        this.target = null;
        probes[10] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // First use stores the agent's eleven-slot array in $jacocoData, and later calls return
        // that same array.
        boolean[] probes = Offline.getProbes(-9074279178678829444L, "com/zennofen/wk/adapter/CurriculumRecycleAdapter$MyViewHolder_ViewBinding", 11);
        $jacocoData = probes;
        return probes;
    }
}
