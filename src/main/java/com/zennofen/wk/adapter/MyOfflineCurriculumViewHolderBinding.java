/*
 * Binds nine views of a MyOfflineCurriculumAdapter.ViewHolder on construction and nulls them in
 * unbind: eight TextViews plus the avatar as a Fresco SimpleDraweeView. The constructor must
 * complete before the holder's fields are read, and unbind may run only once per binding.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOfflineCurriculumViewHolderBinding<T extends MyOfflineCurriculumAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public MyOfflineCurriculumViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each lookup throws if its view is missing or of another type, with the quoted field name
        // in the message. Lookups run top to bottom, so a failure leaves every later field unset.
        target.name = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_name, "field 'name'", TextView.class);
        $jacocoInit[1] = true;
        target.state = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_state, "field 'state'", TextView.class);
        $jacocoInit[2] = true;
        // avatar is requested as SimpleDraweeView, so the layout's view with this id must be that
        // class or a subclass.
        target.avatar = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_avatar, "field 'avatar'", SimpleDraweeView.class);
        $jacocoInit[3] = true;
        target.teacher = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_teacher, "field 'teacher'", TextView.class);
        $jacocoInit[4] = true;
        target.startTime = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_start_time, "field 'startTime'", TextView.class);
        $jacocoInit[5] = true;
        target.curriculumNum = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_num, "field 'curriculumNum'", TextView.class);
        $jacocoInit[6] = true;
        target.leave = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_leave, "field 'leave'", TextView.class);
        $jacocoInit[7] = true;
        target.absenteeism = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_absenteeism, "field 'absenteeism'", TextView.class);
        $jacocoInit[8] = true;
        target.reach = finder.findRequiredViewAsType(source, R.id.itemview_my_offline_curriculum_reach, "field 'reach'", TextView.class);
        $jacocoInit[9] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[10] = true;
        // target is null only after unbind has run, so a repeat call throws instead of clearing
        // twice.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[11] = true;
            throw illegalStateException;
        }
        // All nine fields are cleared before target, so the holder keeps no view references once
        // unbinding finishes.
        t.name = null;
        t.state = null;
        t.avatar = null;
        t.teacher = null;
        t.startTime = null;
        t.curriculumNum = null;
        t.leave = null;
        t.absenteeism = null;
        t.reach = null;
        this.target = null;
        $jacocoInit[12] = true;
    }

    /**
     * Caches the 13-slot probe array on first use; indices 0 to 12 are the ones set above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(1714797570988226186L, "com/zennofen/wk/adapter/MyOfflineCurriculumAdapter$ViewHolder_ViewBinding", 13);
            $jacocoData = data;
        }
        return data;
    }
}
