/*
 * Wires a LivingActivity's views to its fields and click handling through Butter Knife, and undoes
 * that wiring in unbind. The constructor looks up six views through the Finder. It stores four of
 * them in the activity's fields and gives three a debounced click listener that calls the
 * activity's onClick with the clicked view. Those three views are also kept in this binding so
 * that unbind can detach their listeners. unbind then clears the activity fields and the target,
 * so it can run to completion only once. JaCoCo offline probes record which blocks of each class
 * have run.
 */
package com.zennofen.wk.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.AutoAdjustRecylerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LivingActivityViewBinding<T extends LivingActivity>
        implements Unbinder {
    /**
     * Coverage flags shared by every instance and filled lazily by $jacocoInit; index i becomes
     * true once the code just before that assignment has run.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The bound activity; it becomes null at the end of unbind, and that null is how a second
     * unbind is detected.
     */
    protected T target;
    /**
     * These views are kept only so unbind can remove the listeners set on them; back and search
     * have no activity field, so these are the binding's only references to them.
     */
    private View choiceView;
    private View backView;
    private View searchView;

    /**
     * Lookups run in order, and the first view that is missing from object or has the wrong type
     * aborts the constructor, leaving the fields assigned so far set on target. For example, if
     * living_pager is absent, recyclerView is already set and mViewPager stays unset. The quoted
     * description strings feed the library's error message.
     */
    public LivingActivityViewBinding(T target, Finder finder, Object object) {
        // Indices 0 to 10 are set here and 11 to 16 in unbind, matching the 17 flags requested in
        // $jacocoInit.
        boolean[] arrzArray = LivingActivityViewBinding.$jacocoInit();
        this.target = target;
        arrzArray[0] = true;
        target.recyclerView = finder.findRequiredViewAsType(object, R.id.living_tag, "field 'recyclerView'", AutoAdjustRecylerView.class);
        arrzArray[1] = true;
        target.mViewPager = finder.findRequiredViewAsType(object, R.id.living_pager, "field 'mViewPager'", ViewPager.class);
        arrzArray[2] = true;
        // choice needs both a field and a listener, so the view is found once as a plain View,
        // cast separately for the field, and reused for the listener.
        View view = finder.findRequiredView(object, R.id.living_choice, "field 'choice' and method 'onClick'");
        arrzArray[3] = true;
        target.choice = finder.castView(view, R.id.living_choice, "field 'choice'", TextView.class);
        this.choiceView = view;
        arrzArray[4] = true;
        view.setOnClickListener(new LivingChoiceClick(this, target));
        arrzArray[5] = true;
        target.topBar = finder.findRequiredViewAsType(object, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
        arrzArray[6] = true;
        // The local view is reused here; back and search are found as plain Views because only a
        // click, not a field, is bound for them.
        this.backView = view = finder.findRequiredView(object, R.id.back, "method 'onClick'");
        arrzArray[7] = true;
        view.setOnClickListener(new BackClick(this, target));
        arrzArray[8] = true;
        this.searchView = view = finder.findRequiredView(object, R.id.living_search, "method 'onClick'");
        arrzArray[9] = true;
        view.setOnClickListener(new LivingSearchClick(this, target));
        arrzArray[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] arrzArray = LivingActivityViewBinding.$jacocoInit();
        T t = this.target;
        arrzArray[11] = true;
        // A successful unbind nulls target at its end, so a repeat call lands here; probe 12 is
        // set only on this path.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            arrzArray[12] = true;
            throw illegalStateException;
        }
        t.recyclerView = null;
        t.mViewPager = null;
        t.choice = null;
        t.topBar = null;
        arrzArray[13] = true;
        // Removing each listener drops that listener's reference to the activity, so the views no
        // longer keep the activity reachable.
        this.choiceView.setOnClickListener(null);
        this.choiceView = null;
        arrzArray[14] = true;
        this.backView.setOnClickListener(null);
        this.backView = null;
        arrzArray[15] = true;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        // Cleared last, so the already-cleared check trips only on a call after every earlier step
        // has run.
        this.target = null;
        arrzArray[16] = true;
    }

    /**
     * Asks Offline.getProbes for the 17 flags only while the static field is still null, then
     * returns the cached array on later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrzArray = LivingActivityViewBinding.$jacocoData;
        if (arrzArray == null) {
            arrzArray = Offline.getProbes(5196437254572267471L, "com/zennofen/wk/activity/LivingActivity_ViewBinding", 17);
            LivingActivityViewBinding.$jacocoData = arrzArray;
        }
        return arrzArray;
    }

    /**
     * Forwards debounced clicks on its view to the activity's onClick. binding is stored but never read
     * in this class. It holds the activity until the listener is detached.
     */
    private static class LivingChoiceClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LivingActivityViewBinding binding;
        final LivingActivity target;

        LivingChoiceClick(LivingActivityViewBinding binding, LivingActivity livingActivity) {
            boolean[] arrzArray = LivingChoiceClick.$jacocoInit();
            this.binding = binding;
            this.target = livingActivity;
            arrzArray[0] = true;
        }

        /**
         * The base class calls this only after it accepts a click. Its debounce state is shared by
         * every DebouncingOnClickListener, so a tap here can suppress a near-simultaneous tap on
         * the back or search view.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = LivingChoiceClick.$jacocoInit();
            this.target.onClick(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = LivingChoiceClick.$jacocoData;
            if (arrzArray == null) {
                // Each nested class keeps its own two-flag array: index 0 marks construction and
                // index 1 a forwarded click.
                arrzArray = Offline.getProbes(5451577841864384761L, "com/zennofen/wk/activity/LivingActivity_ViewBinding$1", 2);
                LivingChoiceClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onClick. binding is stored but never read
     * in this class. It holds the activity until the listener is detached.
     */
    private static class BackClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LivingActivityViewBinding binding;
        final LivingActivity target;

        BackClick(LivingActivityViewBinding binding, LivingActivity livingActivity) {
            boolean[] arrzArray = BackClick.$jacocoInit();
            this.binding = binding;
            this.target = livingActivity;
            arrzArray[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] arrzArray = BackClick.$jacocoInit();
            this.target.onClick(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = BackClick.$jacocoData;
            if (arrzArray == null) {
                arrzArray = Offline.getProbes(2932600810808508089L, "com/zennofen/wk/activity/LivingActivity_ViewBinding$2", 2);
                BackClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onClick. binding is stored but never read
     * in this class. It holds the activity until the listener is detached.
     */
    private static class LivingSearchClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LivingActivityViewBinding binding;
        final LivingActivity target;

        LivingSearchClick(LivingActivityViewBinding binding, LivingActivity livingActivity) {
            boolean[] arrzArray = LivingSearchClick.$jacocoInit();
            this.binding = binding;
            this.target = livingActivity;
            arrzArray[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] arrzArray = LivingSearchClick.$jacocoInit();
            this.target.onClick(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = LivingSearchClick.$jacocoData;
            if (arrzArray == null) {
                arrzArray = Offline.getProbes(5714937066735046643L, "com/zennofen/wk/activity/LivingActivity_ViewBinding$3", 2);
                LivingSearchClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }
}
