/*
 * Fills a CommentAdapter.ViewHolder with the five views of one comment row: avatar, name, time,
 * content and rating bar. The constructor resolves each one from source by id through Butter
 * Knife's Finder, and unbind nulls the same five fields and then target. unbind therefore works
 * once, and a second call throws IllegalStateException. JaCoCo probe flags are shared through one
 * static array.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.BaseRatingBar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CommentViewHolderBinding<T extends CommentAdapter.ViewHolder> implements Unbinder {
    /**
     * Static probe flags of length 9: indices 0–5 are used by the constructor and 6–8 by unbind.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The bound holder. It stays non-null until unbind, and unbind checks it to detect a repeat.
     */
    protected T target;

    public CommentViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(4770872814029168095L, "com/zennofen/wk/adapter/CommentAdapter$ViewHolder_ViewBinding", 9);
            $jacocoData = zArr;
        }
        this.target = target;
        zArr[0] = true;
        // All lookups are required. A missing id, or a view of the wrong class, makes Finder
        // throw, and fields assigned earlier stay set.
        target.avatar = finder.findRequiredViewAsType(source, R.id.itemview_comment_avatar, "field 'avatar'", SimpleDraweeView.class);
        zArr[1] = true;
        target.name = finder.findRequiredViewAsType(source, R.id.itemview_comment_name, "field 'name'", TextView.class);
        zArr[2] = true;
        target.time = finder.findRequiredViewAsType(source, R.id.itemview_comment_time, "field 'time'", TextView.class);
        zArr[3] = true;
        target.content = finder.findRequiredViewAsType(source, R.id.itemview_comment_content, "field 'content'", TextView.class);
        zArr[4] = true;
        // The star view must be a BaseRatingBar from the com.willy.ratingbar library, or a
        // subclass of it.
        target.ratingBar = finder.findRequiredViewAsType(source, R.id.itemview_comment_star, "field 'ratingBar'", BaseRatingBar.class);
        zArr[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(4770872814029168095L, "com/zennofen/wk/adapter/CommentAdapter$ViewHolder_ViewBinding", 9);
            $jacocoData = zArr;
        }
        T target = this.target;
        // zArr[6] is marked on every call, zArr[7] only before the throw, and zArr[8] only after
        // all five fields are cleared.
        zArr[6] = true;
        if (target == null) {
            zArr[7] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops each view reference taken in the constructor.
        target.avatar = null;
        target.name = null;
        target.time = null;
        target.content = null;
        target.ratingBar = null;
        // Clearing target last is what makes the next unbind throw.
        this.target = null;
        zArr[8] = true;
    }
}
