/*
 * Binds an EvaluateListActivity's back image, title, title bar, list, refresh container and empty
 * view to fields on that activity, and sends clicks on the back image to the activity's
 * onViewClicked method. The constructor looks up each view by resource id in the source through
 * the Finder and stores it on the target. unbind undoes this: it nulls those fields, detaches the
 * click listener and clears target. The two calls must come in that order and only once each,
 * because a second unbind throws. A static probe array shared by all instances records which steps
 * ran, for coverage.
 */
package com.zennofen.wk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class EvaluateListActivityBinding<T extends EvaluateListActivity> implements Unbinder {
    /**
     * Filled on first use by $jacocoInit with 13 slots. The constructor marks 0 to 8 and unbind
     * marks 9 to 12.
     */
    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Kept apart from target.leftImg so that unbind can still remove the listener after the
     * target's fields have been nulled.
     */
    private View viewLeftImg;

    public EvaluateListActivityBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;

        View view;
        // The description string is what the Finder reports if no view has this id. A missing
        // layout element therefore stops binding here, before any later field is set.
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        $jacocoInit[1] = true;
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        viewLeftImg = view;
        $jacocoInit[2] = true;
        // The listener holds the target, so the view keeps the activity reachable until unbind
        // removes the listener.
        view.setOnClickListener(new LeftImgClick(this, target));
        $jacocoInit[3] = true;
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        $jacocoInit[4] = true;
        target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
        $jacocoInit[5] = true;
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        $jacocoInit[6] = true;
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", FrameLayout.class);
        $jacocoInit[7] = true;
        target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
        $jacocoInit[8] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[9] = true;
        // A null target means unbind already ran. A second call throws here instead of failing on
        // the already-null viewLeftImg.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[10] = true;
            throw e;
        }

        target.leftImg = null;
        target.title = null;
        target.layoutTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
        $jacocoInit[11] = true;

        viewLeftImg.setOnClickListener(null);
        viewLeftImg = null;

        this.target = null;
        $jacocoInit[12] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Asks for 13 slots, one for each probe index used in this class, from 0 through 12.
            probes = Offline.getProbes(-7552232273032691155L, "com/zennofen/wk/activity/EvaluateListActivity_ViewBinding", 13);
            $jacocoData = probes;
        }
        return probes;
    }

    /* compiled from: EvaluateListActivity_ViewBinding */
    private static class LeftImgClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final EvaluateListActivityBinding outer;
        final EvaluateListActivity activity;

        /**
         * Each listener stores both the binding and the activity, and marks probe 0 once it is
         * built.
         */
        LeftImgClick(EvaluateListActivityBinding binding, EvaluateListActivity evaluateListActivity) {
            super();
            boolean[] $jacocoInit = $jacocoInit();
            this.outer = binding;
            this.activity = evaluateListActivity;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // The debouncing base class calls doClick in place of onClick. It passes the clicked
            // view through so the activity can tell which control fired.
            this.activity.onViewClicked(view);
            $jacocoInit[1] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Two slots: 0 for construction and 1 for each click that gets through to the
                // activity.
                probes = Offline.getProbes(-4544256362500651271L, "com/zennofen/wk/activity/EvaluateListActivity_ViewBinding$1", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
