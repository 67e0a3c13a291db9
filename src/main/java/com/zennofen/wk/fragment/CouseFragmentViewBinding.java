/*
 * Wires a CouseFragment's top bar, pager and tag list to its fields and sends clicks on the back
 * image, the search image and the choice text to the fragment's single onClick. Each clickable
 * view is found once, cast for the fragment field, kept in its own field here and given a
 * debouncing listener. The other views are only looked up and assigned. unbind may run only once
 * after construction: it nulls the fragment's fields, strips the three listeners through the kept
 * views and drops target. A shared JaCoCo probe array, fetched lazily, marks each step.
 */
package com.zennofen.wk.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.AutoAdjustRecylerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CouseFragmentViewBinding<T extends CouseFragment> implements Unbinder {
    private static boolean[] $jacocoData;
    /**
     * The bound fragment; null only after unbind.
     */
    protected T target;
    /**
     * backView, searchView and choiceView hold the same objects as target.back, search and choice.
     * They are kept so unbind can still clear the listeners after those fields are nulled.
     */
    private View backView;
    private View searchView;
    private View choiceView;

    /**
     * The lookups run in a fixed order, and any missing id stops construction with the earlier
     * fields and listeners already in place.
     */
    public CouseFragmentViewBinding(final T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // The description names both the field and the click method, so a missing left_img reports
        // both uses.
        View view = finder.findRequiredView(source, R.id.left_img, "field 'back' and method 'onClick'");
        probes[1] = true;
        target.back = finder.castView(view, R.id.left_img, "field 'back'", ImageView.class);
        this.backView = view;
        probes[2] = true;
        // All three listeners forward to target.onClick, so the clicked view is the only thing
        // telling them apart. DebouncingOnClickListener drops further clicks until its re-enable
        // runs on the main thread.
        view.setOnClickListener(new LeftImgClick(this, target));
        probes[3] = true;
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.course_pager, "field 'mViewPager'", ViewPager.class);
        probes[4] = true;
        // recyclerView must be an AutoAdjustRecylerView, otherwise the typed lookup fails.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.course_tag, "field 'recyclerView'", AutoAdjustRecylerView.class);
        probes[5] = true;
        view = finder.findRequiredView(source, R.id.course_search, "field 'search' and method 'onClick'");
        probes[6] = true;
        target.search = finder.castView(view, R.id.course_search, "field 'search'", ImageView.class);
        this.searchView = view;
        probes[7] = true;
        view.setOnClickListener(new CourseSearchClick(this, target));
        probes[8] = true;
        view = finder.findRequiredView(source, R.id.course_choice, "field 'choice' and method 'onClick'");
        probes[9] = true;
        target.choice = finder.castView(view, R.id.course_choice, "field 'choice'", TextView.class);
        this.choiceView = view;
        probes[10] = true;
        view.setOnClickListener(new CourseChoiceClick(this, target));
        probes[11] = true;
        target.topBar = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
        probes[12] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[13] = true;
        // A second unbind arrives here with target null and throws before any view is touched.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[14] = true;
            throw illegalStateException;
        }
        target.back = null;
        target.mViewPager = null;
        target.recyclerView = null;
        target.search = null;
        target.choice = null;
        target.topBar = null;
        $jacocoInit[15] = true;
        // The listeners are removed through the kept views because target.back, search and choice
        // were nulled just above.
        this.backView.setOnClickListener(null);
        this.backView = null;
        $jacocoInit[16] = true;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        $jacocoInit[17] = true;
        this.choiceView.setOnClickListener(null);
        this.choiceView = null;
        this.target = null;
        $jacocoInit[18] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // 19 probes: 0 to 12 in the constructor and 13 to 18 in unbind.
        boolean[] probes = Offline.getProbes(-6040793956279867874L, "com/zennofen/wk/fragment/CouseFragment_ViewBinding", 19);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Passes a debounced click on left_img to the fragment's onClick; CourseSearchClick and
     * CourseChoiceClick do the same for course_search and course_choice.
     */
    private static class LeftImgClick extends DebouncingOnClickListener {
        private static boolean[] $jacocoData;
        final CouseFragmentViewBinding binding;
        final CouseFragment target;

        LeftImgClick(CouseFragmentViewBinding binding, CouseFragment couseFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = couseFragment;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onClick(view);
            $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // Each listener class has two probes: 0 on construction and 1 on each click.
            boolean[] probes = Offline.getProbes(383114874315678778L, "com/zennofen/wk/fragment/CouseFragment_ViewBinding$1", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    private static class CourseSearchClick extends DebouncingOnClickListener {
        private static boolean[] $jacocoData;
        final CouseFragmentViewBinding binding;
        final CouseFragment target;

        CourseSearchClick(CouseFragmentViewBinding binding, CouseFragment couseFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = couseFragment;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onClick(view);
            $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(-6125945192033112268L, "com/zennofen/wk/fragment/CouseFragment_ViewBinding$2", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    private static class CourseChoiceClick extends DebouncingOnClickListener {
        private static boolean[] $jacocoData;
        final CouseFragmentViewBinding binding;
        final CouseFragment target;

        CourseChoiceClick(CouseFragmentViewBinding binding, CouseFragment couseFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = couseFragment;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onClick(view);
            $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(2145737668426133051L, "com/zennofen/wk/fragment/CouseFragment_ViewBinding$3", 2);
            $jacocoData = probes;
            return probes;
        }
    }
}
