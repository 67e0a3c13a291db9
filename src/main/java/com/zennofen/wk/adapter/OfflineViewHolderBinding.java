/*
 * Binds ten views of an OfflineAdapter.ViewHolder row on construction and nulls them all in
 * unbind: a Fresco SimpleDraweeView avatar, a LinearLayout tag group and eight TextViews. source
 * must be the inflated row containing every item_offline_ id, and unbind may run only once per
 * binding.
 */
package com.zennofen.wk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OfflineViewHolderBinding<T extends OfflineAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public OfflineViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each lookup throws if the view is missing or not the requested class, naming the field
        // in the message; a throw leaves every later field unset.
        target.avatar = finder.findRequiredViewAsType(source, R.id.item_offline_avatar, "field 'avatar'", SimpleDraweeView.class);
        $jacocoInit[1] = true;
        target.classHour = finder.findRequiredViewAsType(source, R.id.item_offline_class_hour, "field 'classHour'", TextView.class);
        $jacocoInit[2] = true;
        target.classType = finder.findRequiredViewAsType(source, R.id.item_offline_class_type, "field 'classType'", TextView.class);
        $jacocoInit[3] = true;
        target.curriculumName = finder.findRequiredViewAsType(source, R.id.item_offline_curriculum_name, "field 'curriculumName'", TextView.class);
        $jacocoInit[4] = true;
        target.price = finder.findRequiredViewAsType(source, R.id.item_offline_price, "field 'price'", TextView.class);
        $jacocoInit[5] = true;
        target.startTime = finder.findRequiredViewAsType(source, R.id.item_offline_start_time, "field 'startTime'", TextView.class);
        $jacocoInit[6] = true;
        // group is the only container bound and is requested as a LinearLayout; the other views
        // must match their TextView or SimpleDraweeView types.
        target.group = finder.findRequiredViewAsType(source, R.id.item_offline_tag_group, "field 'group'", LinearLayout.class);
        $jacocoInit[7] = true;
        target.teacher = finder.findRequiredViewAsType(source, R.id.item_offline_teacher, "field 'teacher'", TextView.class);
        $jacocoInit[8] = true;
        target.disPrice = finder.findRequiredViewAsType(source, R.id.item_offline_disprice, "field 'disPrice'", TextView.class);
        $jacocoInit[9] = true;
        target.remarks = finder.findRequiredViewAsType(source, R.id.item_offline_remarks, "field 'remarks'", TextView.class);
        $jacocoInit[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[11] = true;
        // target is null only after unbind has run, so a repeat call throws instead of passing.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw illegalStateException;
        }
        // Fields are cleared in binding order, then target, so neither the holder nor this binding
        // keeps the row's views.
        t.avatar = null;
        t.classHour = null;
        t.classType = null;
        t.curriculumName = null;
        t.price = null;
        t.startTime = null;
        t.group = null;
        t.teacher = null;
        t.disPrice = null;
        t.remarks = null;
        this.target = null;
        $jacocoInit[13] = true;
    }

    /**
     * Loads JaCoCo's 14-slot probe array once and caches it in the static field; indices 0 to 13
     * are used.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-6888748463474586922L, "com/zennofen/wk/adapter/OfflineAdapter$ViewHolder_ViewBinding", 14);
            $jacocoData = data;
        }
        return data;
    }
}
