/*
 * Binds seven views of an offline VIP course card to a
 * CurriculumRecycleAdapter.OfflineVipViewHolder. These are the name, unit price, price, count,
 * edit icon, tag row and card container. The constructor fills the fields through the Butter Knife
 * Finder; unbind empties them once and drops the holder. Every step sets a coverage flag in a
 * static array fetched once from the JaCoCo offline agent.
 */
package com.zennofen.wk.adapter;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Unlike the plain offline card, this card binds no image view.
 */
public class CurriculumOfflineVipViewHolderBinding<T extends CurriculumRecycleAdapter.OfflineVipViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public CurriculumOfflineVipViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.curriculumName = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_vip_cancle_name, "field 'curriculumName'", TextView.class);
        probes[1] = true;
        // The unit price and the total price use separate ids and fields, so each needs its own
        // TextView in the layout.
        target.unitPrice = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_vip_cancle_unit_price, "field 'unitPrice'", TextView.class);
        probes[2] = true;
        target.price = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_vip_cancle_price, "field 'price'", TextView.class);
        probes[3] = true;
        target.num = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_vip_cancle_num, "field 'num'", TextView.class);
        probes[4] = true;
        // The id ends in _edit, but the field is called dot; this lookup requires an ImageView.
        target.dot = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_vip_cancle_edit, "field 'dot'", ImageView.class);
        probes[5] = true;
        // The tag group is bound as a LinearLayout, so the layout must declare that type at this
        // id.
        target.group = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_offline_vip_cancle_tag_group, "field 'group'", LinearLayout.class);
        probes[6] = true;
        target.cvCardview = finder.findRequiredViewAsType(source, R.id.cv_cardview, "field 'cvCardview'", CardView.class);
        probes[7] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[8] = true;
        // Only the first unbind passes this check; any later call throws IllegalStateException.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[9] = true;
            throw illegalStateException;
        }
        t.curriculumName = null;
        t.unitPrice = null;
        t.price = null;
        t.num = null;
        t.dot = null;
        t.group = null;
        t.cvCardview = null;
        this.target = null;
        probes[10] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Fetched only while $jacocoData is null, then reused. The eleven slots match the indices
        // 0 to 10 used in this class.
        boolean[] probes = Offline.getProbes(-7829900471877636003L, "com/zennofen/wk/adapter/CurriculumRecycleAdapter$OfflineVipViewHolder_ViewBinding", 11);
        $jacocoData = probes;
        return probes;
    }
}
