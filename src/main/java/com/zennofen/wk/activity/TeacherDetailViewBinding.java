/*
 * Finds five required views of a teacher detail screen in a view source and stores them in the
 * target activity's fields, and later clears those fields again. The constructor does every lookup
 * at once, so the fields hold views only between construction and unbind. Unbind may run once per
 * binding: it nulls the target, and a second call throws. Each step also sets a slot in a static
 * boolean array of coverage probes.
 */
package com.zennofen.wk.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherDetailViewBinding<T extends TeacherDetailActivity> implements Unbinder {

    /**
     * Shared by every instance and filled lazily by $jacocoInit; slots 0 to 8 are set as the
     * constructor and unbind progress.
     */
    private static transient boolean[] $jacocoData;
    protected T target;



    /**
     * Lookups run in the order below. If an id is absent from the source, or its view has the
     * wrong type, the Finder throws and every later field stays unset.
     */
    public TeacherDetailViewBinding(T target, Finder finder, Object object) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.tabLayout = finder.findRequiredViewAsType(object, R.id.teacher_detail_tabs, "field 'tabLayout'", TabLayout.class);
        $jacocoInit[1] = true;
        target.mViewPager = finder.findRequiredViewAsType(object, R.id.teacher_detail_pager, "field 'mViewPager'", ViewPager.class);
        $jacocoInit[2] = true;
        target.avatar = finder.findRequiredViewAsType(object, R.id.teacher_detail_avatar, "field 'avatar'", SimpleDraweeView.class);
        $jacocoInit[3] = true;
        target.name = finder.findRequiredViewAsType(object, R.id.teacher_detail_name, "field 'name'", TextView.class);
        $jacocoInit[4] = true;
        target.description = finder.findRequiredViewAsType(object, R.id.teacher_detail_desciption, "field 'description'", TextView.class);
        $jacocoInit[5] = true;
    }


    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[6] = true;
        // A null target means unbind already ran, so a repeated call fails fast instead of passing
        // silently.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[7] = true;
            throw illegalStateException;
        }
        t.tabLayout = null;
        t.mViewPager = null;
        t.avatar = null;
        t.name = null;
        t.description = null;
        this.target = null;
        $jacocoInit[8] = true;
    }

    /**
     * Returns the cached array, asking the coverage agent for a nine-slot array only when the
     * static field is still null.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(7279367424734680753L, "com/zennofen/wk/activity/TeacherDetailActivity_ViewBinding", 9);
        $jacocoData = probes;
        return probes;
    }
}
