/*
 * Binds the seven views of a review row to an EvaluateListAdapter.ViewHolder. These are the
 * avatar, name, comment time, title, school date, comment and number. The constructor fills the
 * fields through the Butter Knife Finder; unbind clears them and the holder reference, and it may
 * run only once. Each step sets a coverage flag in a shared static array.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class EvaluateListViewHolderBinding<T extends EvaluateListAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public EvaluateListViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // The avatar must be a Fresco SimpleDraweeView. Note that the id is simple_Img, with an
        // upper-case I.
        target.simpleImg = finder.findRequiredViewAsType(source, R.id.simple_Img, "field 'simpleImg'", SimpleDraweeView.class);
        probes[1] = true;
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        probes[2] = true;
        // The field is tvCommentTime, but the id is tv_commenttime. The quoted label gives the
        // field name used in the error when the view is missing.
        target.tvCommentTime = finder.findRequiredViewAsType(source, R.id.tv_commenttime, "field 'tvCommentTime'", TextView.class);
        probes[3] = true;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        probes[4] = true;
        target.tvSchoolDate = finder.findRequiredViewAsType(source, R.id.tv_schooldate, "field 'tvSchoolDate'", TextView.class);
        probes[5] = true;
        target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        probes[6] = true;
        target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        probes[7] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[8] = true;
        // A null target means the bindings were already cleared, so this call throws
        // IllegalStateException.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[9] = true;
            throw illegalStateException;
        }
        t.simpleImg = null;
        t.tvName = null;
        t.tvCommentTime = null;
        t.tvTitle = null;
        t.tvSchoolDate = null;
        t.tvComment = null;
        t.tvNumber = null;
        this.target = null;
        probes[10] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The agent array is requested once and cached. Its eleven slots cover indices 0 to 10.
        boolean[] probes = Offline.getProbes(1130952553032775409L, "com/zennofen/wk/adapter/EvaluateListAdapter$ViewHolder_ViewBinding", 11);
        $jacocoData = probes;
        return probes;
    }
}
