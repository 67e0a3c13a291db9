/*
 * Attaches the choice image and grade text of a ChoiceGradeAdapter.ViewHolder, and detaches them.
 * The constructor fetches both from source by id with Butter Knife's Finder, and unbind nulls them
 * and then target. Because target becomes null, unbind works once and throws on a second call.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceGradeViewHolderBinding<T extends ChoiceGradeAdapter.ViewHolder> implements Unbinder {
    /**
     * Static JaCoCo probe flags, length 6, fetched by whichever of the two methods runs first.
     */
    private static transient boolean[] $jacocoData;
    protected T target;

    public ChoiceGradeViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(1622206573556522716L, "com/zennofen/wk/adapter/ChoiceGradeAdapter$ViewHolder_ViewBinding", 6);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        target.ivChoice = finder.findRequiredViewAsType(source, R.id.ivChoice, "field 'ivChoice'", ImageView.class);
        zArr[1] = true;
        // The field grade reads the view with id grade_name; a missing view, or one that is not a
        // TextView, makes Finder throw.
        target.grade = finder.findRequiredViewAsType(source, R.id.grade_name, "field 'grade'", TextView.class);
        zArr[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(1622206573556522716L, "com/zennofen/wk/adapter/ChoiceGradeAdapter$ViewHolder_ViewBinding", 6);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[3] is set on entry, zArr[4] only when the bindings were already cleared, and
        // zArr[5] after clearing.
        zArr[3] = true;
        if (target == null) {
            zArr[4] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ivChoice = null;
        target.grade = null;
        // Clearing target last makes the null check above reject any later unbind.
        this.target = null;
        zArr[5] = true;
    }
}
