/*
 * Binds a GradeCurriculumDialogFragment to two required grid views and a confirm button. Clicks on
 * the button are routed to the fragment's onClick. The binding keeps the button view so that
 * unbind can remove that listener, which captures the target, after nulling the fragment's fields.
 * Construction must complete before unbind, and only the first unbind succeeds.
 */
package com.zennofen.wk.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GradeCurriculumDialogBinding<T extends GradeCurriculumDialogFragment> implements Unbinder {
        private static transient boolean[] $jacocoData;
    /**
     * The only view the binding holds itself, since it alone carries a listener that unbind must
     * detach.
     */
    private View confirmView;
    protected T target;

    public GradeCurriculumDialogBinding(final T target, Finder finder, Object source) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
            target.gradeGridView = finder.findRequiredViewAsType(source, R.id.dialog_grade_gridview_grade, "field 'gradeGridView'", GridView.class);
            probes[1] = true;
            target.curriculumGridView = finder.findRequiredViewAsType(source, R.id.dialog_grade_gridview_curriculum, "field 'curriculumGridView'", GridView.class);
            probes[2] = true;
            // Fetched as a plain View so the same reference can be cast to Button for the field
            // and also get the click listener.
            View view = finder.findRequiredView(source, R.id.dialog_grade_gridview_confirm, "field 'confirm' and method 'onClick'");
            probes[3] = true;
            target.confirm = finder.castView(view, R.id.dialog_grade_gridview_confirm, "field 'confirm'", Button.class);
            this.confirmView = view;
            probes[4] = true;
            // The debouncing listener forwards a click to doClick, then ignores further clicks
            // until it re-enables itself on a later main-thread frame.
            view.setOnClickListener(new DebouncingOnClickListener() {
                        private static transient boolean[] $jacocoData;

                {
                        boolean[] probes = $jacocoInit();
                        probes[0] = true;
                }

                public void doClick(View view) {
                        boolean[] probes = $jacocoInit();
                        // The target is the final constructor parameter captured by this anonymous
                        // class, so the listener keeps the fragment alive until it is removed.
                        target.onClick(view);
                        probes[1] = true;
                }

                        private static boolean[] $jacocoInit() {
                                boolean[] probes = $jacocoData;
                                if (probes == null) {
                                        // This listener class has its own two probes, one for
                                        // creation and one for each handled click.
                                        probes = Offline.getProbes(5691117084652313677L, "com/zennofen/wk/dialog/GradeCurriculumDialogFragment_ViewBinding$1", 2);
                                        $jacocoData = probes;
                                }
                                return probes;
                        }
            });
            probes[5] = true;
    }

    public void unbind() {
            boolean[] probes = $jacocoInit();
            T target = this.target;
            probes[6] = true;
            // A null target means unbind has already run, so the call throws and leaves the fields
            // as they are.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                probes[7] = true;
                throw illegalStateException;
            }
            target.gradeGridView = null;
            target.curriculumGridView = null;
            target.confirm = null;
            probes[8] = true;
            // Detaching the listener here breaks the view's hold on the fragment; confirmView was
            // set by the completed constructor.
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.target = null;
            probes[9] = true;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = GradeCurriculumDialogBinding.$jacocoData;
                if (probes == null) {
                        // Ten probes match indices 0 to 9 used above; the listener's probes are
                        // counted separately.
                        probes = Offline.getProbes(-5079697781745523834L, "com/zennofen/wk/dialog/GradeCurriculumDialogFragment_ViewBinding", 10);
                        GradeCurriculumDialogBinding.$jacocoData = probes;
                }
                return probes;
            }
}
