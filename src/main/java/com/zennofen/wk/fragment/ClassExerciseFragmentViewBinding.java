/*
 * Wires the views of a ClassExerciseFragment's layout into the fragment's fields and routes clicks
 * on the previous-subject and next-subject views to the fragment's onClick. The constructor looks
 * up each view in source through the Finder and assigns it to target. It also gives the two
 * clickable views a debouncing listener and keeps those views here so unbind can detach the
 * listeners later. unbind reverses all of this: it nulls every field it set, clears both listeners
 * and drops target, so it can run only once after construction. Each step also sets a JaCoCo
 * coverage probe in an array shared by the whole class.
 */
package com.zennofen.wk.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ClassExerciseFragmentViewBinding<T extends ClassExerciseFragment> implements Unbinder {
    /**
     * Probe array shared by all instances, filled lazily by $jacocoInit; the constructor uses
     * indices 0 to 16 and unbind uses 17 to 21.
     */
    private static boolean[] $jacocoData;
    /**
     * The fragment being bound; it becomes null at the end of unbind, which is how a second unbind
     * is detected.
     */
    protected T target;
    /**
     * Kept apart from target.last because unbind nulls that field first but still needs this view
     * to remove its click listener; nextSubjectView plays the same role for target.next.
     */
    private View lastSubjectView;
    private View nextSubjectView;

    /**
     * Every listed id must be present in source, because the findRequired lookups fail with the
     * given description when a view is missing. A missing id stops construction partway, with the
     * earlier fields already assigned.
     */
    public ClassExerciseFragmentViewBinding(final T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.unfinished = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_unfinished, "field 'unfinished'", TextView.class);
        probes[1] = true;
        target.finishedRl = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_rl, "field 'finishedRl'", RelativeLayout.class);
        probes[2] = true;
        target.state = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_state, "field 'state'", TextView.class);
        probes[3] = true;
        target.scoreText = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_score, "field 'scoreText'", TextView.class);
        probes[4] = true;
        // The previous-subject view is looked up once and used twice: it is cast to TextView for
        // target.last and kept raw so its listener can be cleared later. The description names
        // both uses for the error message.
        View view = finder.findRequiredView(source, R.id.fragment_class_exercise_last_subject, "field 'last' and method 'onClick'");
        probes[5] = true;
        target.last = finder.castView(view, R.id.fragment_class_exercise_last_subject, "field 'last'", TextView.class);
        this.lastSubjectView = view;
        probes[6] = true;
        // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
        // thread, then calls doClick. Both listeners call the same target.onClick, so only the
        // passed view tells them apart.
        view.setOnClickListener(new FragmentClassExerciseLastSubjectClick(this, target));
        probes[7] = true;
        target.current = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_current_subject, "field 'current'", TextView.class);
        probes[8] = true;
        // Same pattern as the previous-subject view, reusing the local variable.
        view = finder.findRequiredView(source, R.id.fragment_class_exercise_next_subject, "field 'next' and method 'onClick'");
        probes[9] = true;
        target.next = finder.castView(view, R.id.fragment_class_exercise_next_subject, "field 'next'", TextView.class);
        this.nextSubjectView = view;
        probes[10] = true;
        view.setOnClickListener(new FragmentClassExerciseNextSubjectClick(this, target));
        probes[11] = true;
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_pager, "field 'mViewPager'", ViewPager.class);
        probes[12] = true;
        target.timeConsuming = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_second, "field 'timeConsuming'", TextView.class);
        probes[13] = true;
        target.date = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_complete_date, "field 'date'", TextView.class);
        probes[14] = true;
        // Looked up without a type check, so emptyView stays a plain View.
        target.emptyView = finder.findRequiredView(source, R.id.exercise_empty_view, "field 'emptyView'");
        probes[15] = true;
        target.contentView = finder.findRequiredViewAsType(source, R.id.fragment_class_exercise_content_view, "field 'contentView'", LinearLayout.class);
        probes[16] = true;
    }

    /**
     * A second call finds target null and throws IllegalStateException before touching any view.
     */
    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[17] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[18] = true;
            throw illegalStateException;
        }
        // Nulling the fields stops the fragment from holding its old views once the binding is
        // released.
        target.unfinished = null;
        target.finishedRl = null;
        target.state = null;
        target.scoreText = null;
        target.last = null;
        target.current = null;
        target.next = null;
        target.mViewPager = null;
        target.timeConsuming = null;
        target.date = null;
        target.emptyView = null;
        target.contentView = null;
        $jacocoInit[19] = true;
        // Removing the listeners breaks the link from each view back to this binding and the
        // fragment.
        this.lastSubjectView.setOnClickListener(null);
        this.lastSubjectView = null;
        $jacocoInit[20] = true;
        this.nextSubjectView.setOnClickListener(null);
        this.nextSubjectView = null;
        // Cleared last, so a later call hits the null check above.
        this.target = null;
        $jacocoInit[21] = true;
    }

    /**
     * Returns the cached probe array and asks JaCoCo's Offline agent for it only on first use; 22
     * is the number of probes this class uses.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-5398371274733009193L, "com/zennofen/wk/fragment/ClassExerciseFragment_ViewBinding", 22);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Forwards a debounced click on the previous-subject view to the fragment; it holds the
     * binding and fragment it was created with.
     */
    private static class FragmentClassExerciseLastSubjectClick extends DebouncingOnClickListener {
        private static boolean[] $jacocoData;
        final ClassExerciseFragmentViewBinding binding;
        final ClassExerciseFragment target;

        FragmentClassExerciseLastSubjectClick(ClassExerciseFragmentViewBinding binding, ClassExerciseFragment classExerciseFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = classExerciseFragment;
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
            // Two probes: index 0 is set on construction and index 1 on each click.
            boolean[] probes = Offline.getProbes(1749964857439503668L, "com/zennofen/wk/fragment/ClassExerciseFragment_ViewBinding$1", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    private static class FragmentClassExerciseNextSubjectClick extends DebouncingOnClickListener {
        private static boolean[] $jacocoData;
        final ClassExerciseFragmentViewBinding binding;
        final ClassExerciseFragment target;

        FragmentClassExerciseNextSubjectClick(ClassExerciseFragmentViewBinding binding, ClassExerciseFragment classExerciseFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = classExerciseFragment;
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
            boolean[] probes = Offline.getProbes(5065775489344544394L, "com/zennofen/wk/fragment/ClassExerciseFragment_ViewBinding$2", 2);
            $jacocoData = probes;
            return probes;
        }
    }
}
