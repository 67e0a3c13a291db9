/*
 * Connects a teacher class adapter's view holder to the eight views of one class item and later
 * releases them. The constructor uses Butter Knife's Finder to look up each required view in
 * source by id. It fills avatar, teacher, name, num, state, attendance, homework and classComment
 * in that order. unbind nulls the same eight fields and the target, after which any further unbind
 * throws. JaCoCo probes in a statically cached twelve-slot array record progress: slots 0 to 8
 * cover the constructor and slots 9 to 11 cover unbind.
 */
package com.zennofen.wk.teacher.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherClassViewHolderBinding<T extends TeacherClassAdapter.ViewHolder> implements Unbinder {
    protected T target;

    private static transient boolean[] $jacocoData;

    /**
     * Lazily obtains the twelve probes once and hands back the same array afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-9130244007437416795L, "com/zennofen/wk/teacher/adapter/TeacherClassAdapter$ViewHolder_ViewBinding", 12);
        $jacocoData = probes;
        return probes;
    }

    public TeacherClassViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // The avatar is the only lookup typed as SimpleDraweeView; the other seven are TextViews,
        // and any mismatch or missing id fails with the quoted field name.
        target.avatar = finder.findRequiredViewAsType(source, R.id.itemview_my_class_curriculum_avatar, "field 'avatar'", SimpleDraweeView.class);
        $jacocoInit[1] = true;
        target.teacher = finder.findRequiredViewAsType(source, R.id.itemview_my_class_curriculum_teacher, "field 'teacher'", TextView.class);
        $jacocoInit[2] = true;
        target.name = finder.findRequiredViewAsType(source, R.id.itemview_my_class_curriculum_name, "field 'name'", TextView.class);
        $jacocoInit[3] = true;
        target.num = finder.findRequiredViewAsType(source, R.id.itemview_my_class_curriculum_num, "field 'num'", TextView.class);
        $jacocoInit[4] = true;
        target.state = finder.findRequiredViewAsType(source, R.id.itemview_my_class_curriculum_state, "field 'state'", TextView.class);
        $jacocoInit[5] = true;
        target.attendance = finder.findRequiredViewAsType(source, R.id.itemview_my_class_attendance, "field 'attendance'", TextView.class);
        $jacocoInit[6] = true;
        target.homework = finder.findRequiredViewAsType(source, R.id.itemview_my_class_homework, "field 'homework'", TextView.class);
        $jacocoInit[7] = true;
        target.classComment = finder.findRequiredViewAsType(source, R.id.itemview_my_class_classcomment, "field 'classComment'", TextView.class);
        $jacocoInit[8] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[9] = true;
        // Every field set in the constructor is nulled here, so a view added to the constructor
        // needs a matching line in this block.
        if (t != null) {
            t.avatar = null;
            t.teacher = null;
            t.name = null;
            t.num = null;
            t.state = null;
            t.attendance = null;
            t.homework = null;
            t.classComment = null;
            this.target = null;
            $jacocoInit[11] = true;
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        $jacocoInit[10] = true;
        throw illegalStateException;
    }
}
