/*
 * Connects a student grid adapter's view holder to its avatar, name and status views and later
 * releases them. The constructor pulls each required view out of source with Butter Knife's Finder
 * and writes it into the holder. unbind clears those fields and the target reference, so it works
 * only once for each construction. A JaCoCo probe array, fetched lazily and cached statically,
 * records executed statements.
 */
package com.zennofen.wk.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StudentGridViewHolderBinding<T extends StudentGridAdapter.ViewHolder> implements Unbinder {
    protected T target;

    private static transient boolean[] $jacocoData;

    /**
     * Returns the cached seven-slot probe array, fetching it only when the static field is still
     * null.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-4248127813958534186L, "com/zennofen/wk/teacher/adapter/StudentGridAdapter$ViewHolder_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }

    public StudentGridViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // The avatar must be a SimpleDraweeView, and the Finder fails with the quoted field name
        // if the id is missing or the type differs.
        target.avatar = finder.findRequiredViewAsType(source, R.id.itemview_student_avatar, "field 'avatar'", SimpleDraweeView.class);
        $jacocoInit[1] = true;
        target.name = finder.findRequiredViewAsType(source, R.id.itemview_student_name, "field 'name'", TextView.class);
        $jacocoInit[2] = true;
        target.status = finder.findRequiredViewAsType(source, R.id.itemview_student_status, "field 'status'", ImageView.class);
        $jacocoInit[3] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[4] = true;
        // With target already null, the method skips the clearing and throws, so double unbinding
        // is reported rather than ignored.
        if (t != null) {
            t.avatar = null;
            t.name = null;
            t.status = null;
            this.target = null;
            $jacocoInit[6] = true;
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        $jacocoInit[5] = true;
        throw illegalStateException;
    }
}
