/*
 * Binds the feedback screen's submit button, text input, back image and title to fields on a
 * FeedBackActivity. Clicks on both the submit button and the back image go to the activity's
 * single onViewClicked method, which receives the clicked view so it can tell them apart. The
 * constructor resolves the views by resource id through the Finder in the order listed. unbind
 * nulls every bound field, detaches both listeners and clears target, after which a further unbind
 * throws. Coverage probes are kept in a static array shared by all instances.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class FeedBackActivityBinding<T extends FeedBackActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * viewCommint and viewLeftImg hold the clickable views for unbind, because the matching target
     * fields are nulled before the listeners are removed.
     */
    private View viewCommint;
    private View viewLeftImg;

    public FeedBackActivityBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;

        View view;
        // Uses findRequiredView rather than findRequiredViewAsType because the raw view is needed
        // both for the cast and for attaching the listener.
        view = finder.findRequiredView(source, R.id.feedback_commit, "field 'commint' and method 'onViewClicked'");
        $jacocoInit[1] = true;
        target.commint = finder.castView(view, R.id.feedback_commit, "field 'commint'", Button.class);
        viewCommint = view;
        $jacocoInit[2] = true;
        // From here on, clicks on the submit button reach the activity, even while the rest of the
        // fields are still being bound.
        view.setOnClickListener(new FeedbackCommitClick(this, target));
        $jacocoInit[3] = true;
        target.content = finder.findRequiredViewAsType(source, R.id.feedback_content, "field 'content'", EditText.class);
        $jacocoInit[4] = true;
        // The local view variable is reused and now points to the back image. The submit button
        // stays reachable through viewCommint.
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        $jacocoInit[5] = true;
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        viewLeftImg = view;
        $jacocoInit[6] = true;
        view.setOnClickListener(new LeftImgClick(this, target));
        $jacocoInit[7] = true;
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        $jacocoInit[8] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[9] = true;
        // Guards against a second unbind. Without this check, the listener removal below would hit
        // fields that are already null.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[10] = true;
            throw e;
        }

        target.commint = null;
        target.content = null;
        target.leftImg = null;
        target.title = null;
        $jacocoInit[11] = true;

        // Detaching each listener drops the view's reference to the listener object, which holds
        // the activity.
        viewCommint.setOnClickListener(null);
        viewCommint = null;
        $jacocoInit[12] = true;
        viewLeftImg.setOnClickListener(null);
        viewLeftImg = null;

        this.target = null;
        $jacocoInit[13] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 14 slots: indices 0 to 8 are set in the constructor and 9 to 13 in unbind. Index 10
            // is set only on the throwing path.
            probes = Offline.getProbes(-8126712245966446407L, "com/zennofen/wk/activity/FeedBackActivity_ViewBinding", 14);
            $jacocoData = probes;
        }
        return probes;
    }

    /* compiled from: FeedBackActivity_ViewBinding */
    private static class FeedbackCommitClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final FeedBackActivityBinding outer;
        final FeedBackActivity activity;

        /**
         * Each clickable view gets its own listener instance, although this one and LeftImgClick
         * forward to the same onViewClicked method.
         */
        FeedbackCommitClick(FeedBackActivityBinding binding, FeedBackActivity feedBackActivity) {
            super();
            boolean[] $jacocoInit = $jacocoInit();
            this.outer = binding;
            this.activity = feedBackActivity;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Runs only once the base class lets the click through its debounce. The view argument
            // here is the submit button.
            this.activity.onViewClicked(view);
            $jacocoInit[1] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Two slots: 0 when the listener is constructed and 1 for each handled click.
                probes = Offline.getProbes(8457131032211368142L, "com/zennofen/wk/activity/FeedBackActivity_ViewBinding$1", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /* compiled from: FeedBackActivity_ViewBinding */
    private static class LeftImgClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final FeedBackActivityBinding outer;
        final FeedBackActivity activity;

        /**
         * Built for the back image and otherwise identical to FeedbackCommitClick apart from its
         * probe array.
         */
        LeftImgClick(FeedBackActivityBinding binding, FeedBackActivity feedBackActivity) {
            super();
            boolean[] $jacocoInit = $jacocoInit();
            this.outer = binding;
            this.activity = feedBackActivity;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Same handler as the submit button. Here the activity receives the back image view.
            this.activity.onViewClicked(view);
            $jacocoInit[1] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Two slots, like the submit listener: 0 on construction and 1 per click.
                probes = Offline.getProbes(4454485263590879602L, "com/zennofen/wk/activity/FeedBackActivity_ViewBinding$2", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
