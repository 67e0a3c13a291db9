/*
 * Binds a ChoiceSeatDialogFragment to its seat layout. It stores the required grid view and the
 * cancel and confirm text views in the fragment, and sends clicks on both text views to the
 * fragment's single onClick method. The binding keeps its own references to the two clickable
 * views, so unbind can detach their listeners after clearing the fragment's fields. The anonymous
 * listeners capture the target, so while they stay attached the views keep the fragment reachable.
 * A second unbind throws.
 */
package com.zennofen.wk.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceSeatDialogBinding<T extends ChoiceSeatDialogFragment> implements Unbinder {
        private static transient boolean[] $jacocoData;
    /**
     * Held only so unbind can remove the click listener after the fragment's cancle field has been
     * cleared.
     */
    private View cancelView;
    private View confirmView;
    protected T target;

    public ChoiceSeatDialogBinding(final T target, Finder finder, Object source) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
            target.gridview = finder.findRequiredViewAsType(source, R.id.seat_gridview, "field 'gridview'", GridView.class);
            probes[1] = true;
            // Looked up untyped first because the same view gets both a field and a click
            // listener; castView then checks that it is a TextView.
            View view = finder.findRequiredView(source, R.id.seat_cancle, "field 'cancle' and method 'onClick'");
            probes[2] = true;
            target.cancle = finder.castView(view, R.id.seat_cancle, "field 'cancle'", TextView.class);
            this.cancelView = view;
            probes[3] = true;
            // Butter Knife's debouncing listener calls doClick only for the first click until it
            // re-enables itself on a later main-thread frame, so a quick double tap reaches
            // onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                        private static transient boolean[] $jacocoData;

                {
                        boolean[] probes = $jacocoInit();
                        probes[0] = true;
                }

                public void doClick(View view) {
                        boolean[] probes = $jacocoInit();
                        // Both listeners pass the clicked view to the same onClick, so the
                        // fragment must tell cancel from confirm by the view it receives.
                        target.onClick(view);
                        probes[1] = true;
                }

                        private static boolean[] $jacocoInit() {
                                boolean[] probes = $jacocoData;
                                if (probes == null) {
                                        // Each anonymous listener class keeps its own two probes:
                                        // one marked on creation and one on each handled click.
                                        probes = Offline.getProbes(-2861537335040143496L, "com/zennofen/wk/dialog/ChoiceSeatDialogFragment_ViewBinding$1", 2);
                                        $jacocoData = probes;
                                }
                                return probes;
                        }
            });
            probes[4] = true;
            // Same lookup, cast and listener pattern as cancel, for the confirm view.
            View view2 = finder.findRequiredView(source, R.id.seat_confirm, "field 'confirm' and method 'onClick'");
            probes[5] = true;
            target.confirm = finder.castView(view2, R.id.seat_confirm, "field 'confirm'", TextView.class);
            this.confirmView = view2;
            probes[6] = true;
            view2.setOnClickListener(new DebouncingOnClickListener() {
                        private static transient boolean[] $jacocoData;

                {
                        boolean[] probes = $jacocoInit();
                        probes[0] = true;
                }

                public void doClick(View view) {
                        boolean[] probes = $jacocoInit();
                        target.onClick(view);
                        probes[1] = true;
                }

                        private static boolean[] $jacocoInit() {
                                boolean[] probes = $jacocoData;
                                if (probes == null) {
                                        probes = Offline.getProbes(5293715984352164368L, "com/zennofen/wk/dialog/ChoiceSeatDialogFragment_ViewBinding$2", 2);
                                        $jacocoData = probes;
                                }
                                return probes;
                        }
            });
            probes[7] = true;
    }

    public void unbind() {
            boolean[] probes = $jacocoInit();
            T target = this.target;
            probes[8] = true;
            // A null target means the bindings were already cleared; the check comes before any
            // field is touched.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                probes[9] = true;
                throw illegalStateException;
            }
            target.gridview = null;
            target.cancle = null;
            target.confirm = null;
            probes[10] = true;
            // Removing the listener lets the view drop its captured reference to the target.
            // cancelView is set whenever the constructor completes, so it is not null on the first
            // unbind.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            probes[11] = true;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.target = null;
            probes[12] = true;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = ChoiceSeatDialogBinding.$jacocoData;
                if (probes == null) {
                        // Thirteen probes cover indices 0 to 12 used by the constructor and
                        // unbind; the two listener classes count theirs separately.
                        probes = Offline.getProbes(-4293482397204558647L, "com/zennofen/wk/dialog/ChoiceSeatDialogFragment_ViewBinding", 13);
                        ChoiceSeatDialogBinding.$jacocoData = probes;
                }
                return probes;
            }
}
