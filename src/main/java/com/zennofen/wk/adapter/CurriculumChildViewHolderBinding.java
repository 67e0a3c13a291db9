/*
 * Binds the five views of a course schedule row (day, time, classroom, state text and state icon)
 * to a CurriculumExpandableAdapter.ChildViewHolder. The constructor fills the fields through the
 * Butter Knife Finder, and unbind nulls them once. Each step sets a coverage flag in a lazily
 * fetched static array.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Wraps one ChildViewHolder. target stays non-null until unbind succeeds.
 */
public class CurriculumChildViewHolderBinding<T extends CurriculumExpandableAdapter.ChildViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public CurriculumChildViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Each ids starts with curriculum_child_, except the state image, whose id starts with
        // curriumlum_child_. Renaming either id in the layout breaks this lookup.
        target.day = finder.findRequiredViewAsType(source, R.id.curriculum_child_day, "field 'day'", TextView.class);
        probes[1] = true;
        target.time = finder.findRequiredViewAsType(source, R.id.curriculum_child_time, "field 'time'", TextView.class);
        probes[2] = true;
        target.classRoom = finder.findRequiredViewAsType(source, R.id.curriculum_child_class_room, "field 'classRoom'", TextView.class);
        probes[3] = true;
        target.state = finder.findRequiredViewAsType(source, R.id.curriculum_child_state, "field 'state'", TextView.class);
        probes[4] = true;
        // An ImageView is required here. A view of another type at this id makes the Finder throw,
        // and the four text fields set above stay assigned.
        target.stateImage = finder.findRequiredViewAsType(source, R.id.curriumlum_child_state_image, "field 'stateImage'", ImageView.class);
        probes[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[6] = true;
        // A null target means unbind already ran, so calling it again throws instead of silently
        // doing nothing.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[7] = true;
            throw illegalStateException;
        }
        t.day = null;
        t.time = null;
        t.classRoom = null;
        t.state = null;
        t.stateImage = null;
        // Clearing target is what makes a later unbind fail the null check above.
        this.target = null;
        probes[8] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Fetched once and then cached in $jacocoData. The nine slots match the flag indices 0 to
        // 8 used in this class.
        boolean[] probes = Offline.getProbes(578299000523823511L, "com/zennofen/wk/adapter/CurriculumExpandableAdapter$ChildViewHolder_ViewBinding", 9);
        $jacocoData = probes;
        return probes;
    }
}
