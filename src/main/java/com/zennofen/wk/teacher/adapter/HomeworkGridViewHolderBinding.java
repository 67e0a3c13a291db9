/*
 * Connects a homework grid adapter's view holder to its item views and later releases them. The
 * constructor uses Butter Knife's Finder to look up three required views inside source by id and
 * stores them in the holder's image, add and remove fields. unbind clears those fields and drops
 * the holder reference. A JaCoCo probe array, fetched once and cached statically, marks which
 * statements have run.
 */
package com.zennofen.wk.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeworkGridViewHolderBinding<T extends HomeworkGridAdapter.ViewHolder> implements Unbinder {
    protected T target;

    private static transient boolean[] $jacocoData;

    /**
     * Gets the seven-slot probe array on first use and returns the cached array on every later
     * call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(830023242114783656L, "com/zennofen/wk/teacher/adapter/HomeworkGridAdapter$ViewHolder_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }

    public HomeworkGridViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // The description string names the field in the error Butter Knife raises if the view is
        // missing or is not a SimpleDraweeView.
        target.image = finder.findRequiredViewAsType(source, R.id.homework_image, "field 'image'", SimpleDraweeView.class);
        $jacocoInit[1] = true;
        target.add = finder.findRequiredViewAsType(source, R.id.homework_add_image, "field 'add'", TextView.class);
        $jacocoInit[2] = true;
        target.remove = finder.findRequiredViewAsType(source, R.id.homework_image_remove, "field 'remove'", ImageView.class);
        $jacocoInit[3] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[4] = true;
        // A null target means unbind already ran, so a second call reaches the throw below instead
        // of clearing anything.
        if (t != null) {
            t.image = null;
            t.add = null;
            t.remove = null;
            // Dropping the holder reference is what makes the next unbind call fail.
            this.target = null;
            $jacocoInit[6] = true;
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        $jacocoInit[5] = true;
        throw illegalStateException;
    }
}
