/*
 * Binds an AnswerFragment's views from a ButterKnife Finder and releases them again. The
 * constructor looks up each required view by id, casts it to its widget type and stores it on the
 * target's fields. It also wires the commit button to the target's onClick through a debouncing
 * listener. unbind reverses this: it nulls those fields, detaches the listener and drops the
 * target and commit view. A second unbind on the same object finds target null and throws. Each
 * method first fetches a JaCoCo probe array shared by the class and sets its slots as steps run.
 */
package com.zennofen.wk.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AnswerFragmentUnbinder<T extends AnswerFragment> implements Unbinder {
    /**
     * Probe flags for this class, created on first use by $jacocoInit with twelve slots, indexed 0
     * to 11 below.
     */
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * The same view as target.commit, held here so unbind can remove the click listener this
     * binding installed.
     */
    private View commitView;

    public AnswerFragmentUnbinder(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // The quoted description only names the field in the Finder's error text when the id is
        // missing or the view has another type.
        target.answerText = finder.findRequiredViewAsType(source, R.id.fragment_answer_text, "field 'answerText'", TextView.class);
        $jacocoInit[1] = true;
        target.answerImage = finder.findRequiredViewAsType(source, R.id.fragment_answer_image, "field 'answerImage'", SimpleDraweeView.class);
        $jacocoInit[2] = true;
        // The commit view is looked up once and used both for the field cast and as the click
        // source, so the field and the listener refer to the same view.
        View findRequiredView = finder.findRequiredView(source, R.id.fragment_answer_commit, "field 'commit' and method 'onClick'");
        $jacocoInit[3] = true;
        target.commit = finder.castView(findRequiredView, R.id.fragment_answer_commit, "field 'commit'", Button.class);
        this.commitView = findRequiredView;
        $jacocoInit[4] = true;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one
        // burst of taps reaches target.onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] $jacocoInit2 = $jacocoInit();
                target.onClick(view);
                $jacocoInit2[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-4013860599370928666L, "com/zennofen/wk/fragment/AnswerFragment_ViewBinding$1", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[5] = true;
        target.rg = finder.findRequiredViewAsType(source, R.id.fragment_answer_option, "field 'rg'", RadioGroup.class);
        $jacocoInit[6] = true;
        target.rightKey = finder.findRequiredViewAsType(source, R.id.fragment_answer_right_key, "field 'rightKey'", TextView.class);
        $jacocoInit[7] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[8] = true;
        // A null target means unbind already ran on this binding; throwing stops a double release.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[9] = true;
            throw illegalStateException;
        }
        t.answerText = null;
        t.answerImage = null;
        t.commit = null;
        t.rg = null;
        t.rightKey = null;
        $jacocoInit[10] = true;
        // Clearing the listener matters because the anonymous listener captured the fragment.
        // Without it the view would keep the fragment reachable after unbind.
        this.commitView.setOnClickListener(null);
        this.commitView = null;
        this.target = null;
        $jacocoInit[11] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Fetched once per class; later calls return the cached array.
            zArr = Offline.getProbes(7608698191550485238L, "com/zennofen/wk/fragment/AnswerFragment_ViewBinding", 12);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
