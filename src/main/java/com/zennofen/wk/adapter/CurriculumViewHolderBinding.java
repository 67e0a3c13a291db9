/*
 * Binds a CurriculumAdapter.ViewHolder to the nine views of one course item and releases them. The
 * constructor resolves each view from source by its itemview_curriculum id through Butter Knife's
 * Finder and stores it in the holder. unbind nulls the same nine fields and then target. A second
 * unbind throws IllegalStateException, and a lookup that fails stops the constructor part-way.
 * JaCoCo probe flags are shared through a static array.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CurriculumViewHolderBinding<T extends CurriculumAdapter.ViewHolder> implements Unbinder {
    /**
     * Static probe flags of length 13: indices 0–9 are used in the constructor and 10–12 in
     * unbind.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The holder being filled; it becomes null only in unbind.
     */
    protected T target;

    public CurriculumViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(4522721319947976871L, "com/zennofen/wk/adapter/CurriculumAdapter$ViewHolder_ViewBinding", 13);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        // Each lookup is required. The quoted field name appears only in the error Finder throws
        // when the id is missing or the view has the wrong class.
        target.avatar = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_avatar, "field 'avatar'", SimpleDraweeView.class);
        zArr[1] = true;
        target.curriculumName = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_name, "field 'curriculumName'", TextView.class);
        zArr[2] = true;
        // live is an ImageView and group is a LinearLayout; the other views here are TextViews,
        // apart from the SimpleDraweeView avatar.
        target.live = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_live, "field 'live'", ImageView.class);
        zArr[3] = true;
        target.price = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_price, "field 'price'", TextView.class);
        zArr[4] = true;
        target.enrollment = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_enrollment, "field 'enrollment'", TextView.class);
        zArr[5] = true;
        target.teacher = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_teacher, "field 'teacher'", TextView.class);
        zArr[6] = true;
        target.group = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_group, "field 'group'", LinearLayout.class);
        zArr[7] = true;
        target.score = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_score, "field 'score'", TextView.class);
        zArr[8] = true;
        target.scoreText = finder.findRequiredViewAsType(source, R.id.itemview_curriculum_score_text, "field 'scoreText'", TextView.class);
        zArr[9] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(4522721319947976871L, "com/zennofen/wk/adapter/CurriculumAdapter$ViewHolder_ViewBinding", 13);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[10] is marked on every unbind, zArr[11] only on the throwing path, and zArr[12]
        // only after all nine fields are cleared.
        zArr[10] = true;
        if (target == null) {
            zArr[11] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Releases every view reference the constructor took.
        target.avatar = null;
        target.curriculumName = null;
        target.live = null;
        target.price = null;
        target.enrollment = null;
        target.teacher = null;
        target.group = null;
        target.score = null;
        target.scoreText = null;
        // Nulling target last means any later unbind fails with IllegalStateException.
        this.target = null;
        zArr[12] = true;
    }
}
