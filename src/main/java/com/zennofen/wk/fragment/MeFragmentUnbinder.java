/*
 * Connects a MeFragment's layout to the fragment's view fields and sends clicks on eight rows to
 * its onViewClicked method, then undoes all of it on unbind. The constructor looks up each view by
 * resource id through the Butterknife Finder, storing it on the fragment. For the eight clickable
 * rows it also keeps a private reference, so their listeners can still be removed after the
 * fragment's fields are cleared. unbind clears the fields, detaches the listeners and drops the
 * target, and a second call throws. Each class marks JaCoCo coverage probes in a boolean array it
 * fetches once.
 */
package com.zennofen.wk.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds views into a MeFragment (or a subclass, through T) at construction and releases them in
 * unbind; one instance serves one binding of one fragment.
 */
public class MeFragmentUnbinder<T extends MeFragment> implements Unbinder {
    /**
     * Coverage probes shared by every instance of this class, filled in lazily by $jacocoInit;
     * transient keeps the array out of any serialized form.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The fragment being bound; it is set to null only at the end of unbind, and that null is how
     * a repeated unbind is detected.
     */
    protected T target;

    /**
     * The eight clickable rows are held here as well as on the fragment, because unbind nulls the
     * fragment's fields before it detaches listeners and still needs these references.
     */
    private View relAvatarView;
    private View relEditView;
    private View relOrderView;
    private View relCartView;
    private View rel1View;
    private View rel2View;
    private View rel3View;
    private View rel4View;

    /**
     * Source is the object Finder searches for the ids. The description strings only go into the
     * error a required lookup raises when a view is missing or of the wrong type, and such an
     * error stops the constructor with the earlier fragment fields already assigned.
     */
    public MeFragmentUnbinder(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        // Probes 0 to 42 are marked one by one as binding proceeds, so the highest marked index
        // shows how far the constructor got; for example, if probe 5 is true but probe 6 is not,
        // the rel_avatar view was found but its cast failed.
        $jacocoInit[0] = true;
        target.myAvatar = finder.findRequiredViewAsType(source, R.id.my_avatar, "field 'myAvatar'", SimpleDraweeView.class);
        $jacocoInit[1] = true;
        target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        $jacocoInit[2] = true;
        target.relLogin = finder.findRequiredViewAsType(source, R.id.rel_login, "field 'relLogin'", RelativeLayout.class);
        $jacocoInit[3] = true;
        target.relNull = finder.findRequiredViewAsType(source, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
        $jacocoInit[4] = true;
        // A clickable row is first fetched as a plain View and then cast, because the same object
        // is needed twice: typed on the fragment and untyped for the listener and for the saved
        // reference.
        View view = finder.findRequiredView(source, R.id.rel_avatar, "field 'relAvatar' and method 'onViewClicked'");
        $jacocoInit[5] = true;
        target.relAvatar = finder.castView(view, R.id.rel_avatar, "field 'relAvatar'", RelativeLayout.class);
        this.relAvatarView = view;
        $jacocoInit[6] = true;
        // The listener extends Butterknife's DebouncingOnClickListener, which filters rapid repeat
        // clicks before it calls doClick.
        view.setOnClickListener(new RelAvatarClick(this, target));
        $jacocoInit[7] = true;
        target.flAvatar = finder.findRequiredViewAsType(source, R.id.fl_avatar, "field 'flAvatar'", FrameLayout.class);
        $jacocoInit[8] = true;
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        $jacocoInit[9] = true;
        target.tvGrade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        $jacocoInit[10] = true;
        target.tvCampusName = finder.findRequiredViewAsType(source, R.id.tv_campusName, "field 'tvCampusName'", TextView.class);
        $jacocoInit[11] = true;
        target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        $jacocoInit[12] = true;
        target.ivEdit = finder.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        $jacocoInit[13] = true;
        // The edit row follows the same find, cast, save and listen steps as the avatar row.
        View view2 = finder.findRequiredView(source, R.id.rel_edit, "field 'relEdit' and method 'onViewClicked'");
        $jacocoInit[14] = true;
        target.relEdit = finder.castView(view2, R.id.rel_edit, "field 'relEdit'", RelativeLayout.class);
        this.relEditView = view2;
        $jacocoInit[15] = true;
        view2.setOnClickListener(new RelEditClick(this, target));
        $jacocoInit[16] = true;
        target.relInfoTxt = finder.findRequiredViewAsType(source, R.id.rel_info_txt, "field 'relInfoTxt'", RelativeLayout.class);
        $jacocoInit[17] = true;
        target.ivOrder = finder.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        $jacocoInit[18] = true;
        target.tvMyorder = finder.findRequiredViewAsType(source, R.id.tv_myorder, "field 'tvMyorder'", TextView.class);
        $jacocoInit[19] = true;
        // The order row is bound the same way and also forwards to onViewClicked.
        View view3 = finder.findRequiredView(source, R.id.rel_order, "field 'relOrder' and method 'onViewClicked'");
        $jacocoInit[20] = true;
        target.relOrder = finder.castView(view3, R.id.rel_order, "field 'relOrder'", RelativeLayout.class);
        this.relOrderView = view3;
        $jacocoInit[21] = true;
        view3.setOnClickListener(new RelOrderClick(this, target));
        $jacocoInit[22] = true;
        target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        $jacocoInit[23] = true;
        target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
        $jacocoInit[24] = true;
        // The cart row is bound the same way; its icon and label above stay plain fields without
        // listeners.
        View view4 = finder.findRequiredView(source, R.id.rel_cart, "field 'relCart' and method 'onViewClicked'");
        $jacocoInit[25] = true;
        target.relCart = finder.castView(view4, R.id.rel_cart, "field 'relCart'", RelativeLayout.class);
        this.relCartView = view4;
        $jacocoInit[26] = true;
        view4.setOnClickListener(new RelCartClick(this, target));
        $jacocoInit[27] = true;
        target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        $jacocoInit[28] = true;
        // Rows rel_1 to rel_4 are each bound the same way, with tvTime and ivRight as
        // non-clickable views between them.
        View view5 = finder.findRequiredView(source, R.id.rel_1, "field 'rel1' and method 'onViewClicked'");
        $jacocoInit[29] = true;
        target.rel1 = finder.castView(view5, R.id.rel_1, "field 'rel1'", RelativeLayout.class);
        this.rel1View = view5;
        $jacocoInit[30] = true;
        // All eight listeners call the same onViewClicked, so the fragment has to tell rows apart
        // by the id of the view it receives.
        view5.setOnClickListener(new Rel1Click(this, target));
        $jacocoInit[31] = true;
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        $jacocoInit[32] = true;
        View view6 = finder.findRequiredView(source, R.id.rel_2, "field 'rel2' and method 'onViewClicked'");
        $jacocoInit[33] = true;
        target.rel2 = finder.castView(view6, R.id.rel_2, "field 'rel2'", RelativeLayout.class);
        this.rel2View = view6;
        $jacocoInit[34] = true;
        view6.setOnClickListener(new Rel2Click(this, target));
        $jacocoInit[35] = true;
        View view7 = finder.findRequiredView(source, R.id.rel_3, "field 'rel3' and method 'onViewClicked'");
        $jacocoInit[36] = true;
        target.rel3 = finder.castView(view7, R.id.rel_3, "field 'rel3'", RelativeLayout.class);
        this.rel3View = view7;
        $jacocoInit[37] = true;
        // The order in which listeners are attached does not matter; each one belongs to a single
        // view.
        view7.setOnClickListener(new Rel3Click(this, target));
        $jacocoInit[38] = true;
        View view8 = finder.findRequiredView(source, R.id.rel_4, "field 'rel4' and method 'onViewClicked'");
        $jacocoInit[39] = true;
        target.rel4 = finder.castView(view8, R.id.rel_4, "field 'rel4'", RelativeLayout.class);
        this.rel4View = view8;
        $jacocoInit[40] = true;
        view8.setOnClickListener(new Rel4Click(this, target));
        $jacocoInit[41] = true;
        // The final lookup has no listener, since its description names only a field; once this
        // succeeds, all eight saved row references are non-null.
        target.liner_bottom = finder.findRequiredViewAsType(source, R.id.liner_bottom, "field 'liner_bottom'", LinearLayout.class);
        $jacocoInit[42] = true;
    }

    /**
     * Releases the binding; it must follow a constructor that finished, since it dereferences
     * every saved row without checking for null.
     */
    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[43] = true;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing fields again.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[44] = true;
            throw illegalStateException;
        }
        // Clearing every view field keeps the fragment from holding the old view hierarchy once
        // its views are gone; any later use of these fields sees null.
        target.myAvatar = null;
        target.ivSex = null;
        target.relLogin = null;
        target.relNull = null;
        target.relAvatar = null;
        target.flAvatar = null;
        target.tvName = null;
        target.tvGrade = null;
        target.tvCampusName = null;
        target.tvEdit = null;
        target.ivEdit = null;
        target.relEdit = null;
        target.relInfoTxt = null;
        target.ivOrder = null;
        target.tvMyorder = null;
        target.relOrder = null;
        target.ivCart = null;
        target.tvCart = null;
        target.relCart = null;
        target.ivRight = null;
        target.rel1 = null;
        target.tvTime = null;
        target.rel2 = null;
        target.rel3 = null;
        target.rel4 = null;
        target.liner_bottom = null;
        // Probe 45 is reached only after all fields are cleared; probes 46 to 52 then track the
        // listener removals one row at a time.
        $jacocoInit[45] = true;
        // Removing each listener before dropping the saved view stops the view from keeping a
        // reference to the fragment through its listener.
        this.relAvatarView.setOnClickListener(null);
        this.relAvatarView = null;
        $jacocoInit[46] = true;
        this.relEditView.setOnClickListener(null);
        this.relEditView = null;
        $jacocoInit[47] = true;
        this.relOrderView.setOnClickListener(null);
        this.relOrderView = null;
        $jacocoInit[48] = true;
        this.relCartView.setOnClickListener(null);
        this.relCartView = null;
        $jacocoInit[49] = true;
        this.rel1View.setOnClickListener(null);
        this.rel1View = null;
        $jacocoInit[50] = true;
        // The rel2, rel3 and rel4 rows are released in the same two steps as the earlier rows.
        this.rel2View.setOnClickListener(null);
        this.rel2View = null;
        $jacocoInit[51] = true;
        this.rel3View.setOnClickListener(null);
        this.rel3View = null;
        $jacocoInit[52] = true;
        this.rel4View.setOnClickListener(null);
        this.rel4View = null;
        // Target is cleared last, so the guard above only trips once all of this work has
        // finished.
        this.target = null;
        $jacocoInit[53] = true;
    }

    /**
     * Fetches this class's probe array on first use and caches it in $jacocoData. The count of 54
     * matches indices 0 to 53 used in the constructor and unbind.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = MeFragmentUnbinder.$jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4661362560620082443L, "com/zennofen/wk/fragment/MeFragment_ViewBinding", 54);
            MeFragmentUnbinder.$jacocoData = probes;
        }
        return probes;
    }

    /**
     * Click handler for the avatar row; it holds both the binder and the fragment, and only the
     * fragment is used when a click arrives.
     */
    private static class RelAvatarClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeFragmentUnbinder binding;
        final MeFragment target;

        RelAvatarClick(MeFragmentUnbinder binding, MeFragment meFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = meFragment;
            $jacocoInit[0] = true;
        }

        /**
         * Called after debouncing with the clicked view, which is passed straight to the fragment.
         */
        @Override
        public void doClick(View p0) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onViewClicked(p0);
            $jacocoInit[1] = true;
        }

        /**
         * Each listener class has its own two-slot probe array: slot 0 for construction and slot 1
         * for each click delivered.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = RelAvatarClick.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(7665263872440813248L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$1", 2);
                RelAvatarClick.$jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Click handler for the edit row, built the same way as the avatar handler.
     */
    private static class RelEditClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeFragmentUnbinder binding;
        final MeFragment target;

        RelEditClick(MeFragmentUnbinder binding, MeFragment meFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = meFragment;
            $jacocoInit[0] = true;
        }

        /**
         * Forwards the edit row's view to the shared onViewClicked.
         */
        @Override
        public void doClick(View p0) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onViewClicked(p0);
            $jacocoInit[1] = true;
        }

        /**
         * Lazily fetches this handler's own two probes, independent of the binder's array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = RelEditClick.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-5462332619782461922L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$2", 2);
                RelEditClick.$jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Click handler for the order row.
     */
    private static class RelOrderClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeFragmentUnbinder binding;
        final MeFragment target;

        RelOrderClick(MeFragmentUnbinder binding, MeFragment meFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = meFragment;
            $jacocoInit[0] = true;
        }

        /**
         * Passes the order row's view through unchanged, so onViewClicked can compare its id.
         */
        @Override
        public void doClick(View p0) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onViewClicked(p0);
            $jacocoInit[1] = true;
        }

        /**
         * Same lazy probe fetch as the other handlers, cached in this class's static field.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = RelOrderClick.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(8436180635106701335L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$3", 2);
                RelOrderClick.$jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Click handler for the cart row.
     */
    private static class RelCartClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeFragmentUnbinder binding;
        final MeFragment target;

        RelCartClick(MeFragmentUnbinder binding, MeFragment meFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = meFragment;
            $jacocoInit[0] = true;
        }

        /**
         * Forwards the cart row's view to the fragment.
         */
        @Override
        public void doClick(View p0) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onViewClicked(p0);
            $jacocoInit[1] = true;
        }

        /**
         * Fetches this handler's two probes once; later calls return the cached array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = RelCartClick.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-1662653246624624893L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$4", 2);
                RelCartClick.$jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Click handler for rel_1.
     */
    private static class Rel1Click extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeFragmentUnbinder binding;
        final MeFragment target;

        Rel1Click(MeFragmentUnbinder binding, MeFragment meFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = meFragment;
            $jacocoInit[0] = true;
        }

        /**
         * Forwards the rel_1 view; with four numbered rows sharing one callback, the view id is
         * the only way to tell them apart.
         */
        @Override
        public void doClick(View p0) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onViewClicked(p0);
            $jacocoInit[1] = true;
        }

        /**
         * Lazy two-probe fetch for this handler.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = Rel1Click.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(4101863651336506575L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$5", 2);
                Rel1Click.$jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Click handler for rel_2.
     */
    private static class Rel2Click extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeFragmentUnbinder binding;
        final MeFragment target;

        Rel2Click(MeFragmentUnbinder binding, MeFragment meFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = meFragment;
            $jacocoInit[0] = true;
        }

        /**
         * Forwards the rel_2 view to the fragment.
         */
        @Override
        public void doClick(View p0) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onViewClicked(p0);
            $jacocoInit[1] = true;
        }

        /**
         * Lazy two-probe fetch for this handler.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = Rel2Click.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(6659324630811664223L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$6", 2);
                Rel2Click.$jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Click handler for rel_3.
     */
    private static class Rel3Click extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeFragmentUnbinder binding;
        final MeFragment target;

        Rel3Click(MeFragmentUnbinder binding, MeFragment meFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = meFragment;
            $jacocoInit[0] = true;
        }

        /**
         * Forwards the rel_3 view to the fragment.
         */
        @Override
        public void doClick(View p0) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onViewClicked(p0);
            $jacocoInit[1] = true;
        }

        /**
         * Lazy two-probe fetch for this handler.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = Rel3Click.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-1650207569176953879L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$7", 2);
                Rel3Click.$jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Click handler for rel_4, the last of the eight rows bound in the constructor.
     */
    private static class Rel4Click extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeFragmentUnbinder binding;
        final MeFragment target;

        Rel4Click(MeFragmentUnbinder binding, MeFragment meFragment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = meFragment;
            $jacocoInit[0] = true;
        }

        /**
         * Forwards the rel_4 view to the fragment; the listener is removed in unbind before the
         * binder lets go of the row.
         */
        @Override
        public void doClick(View p0) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onViewClicked(p0);
            $jacocoInit[1] = true;
        }

        /**
         * Lazy two-probe fetch for this handler, cached like the others after its first call.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = Rel4Click.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(7483349874566176072L, "com/zennofen/wk/fragment/MeFragment_ViewBinding$8", 2);
                Rel4Click.$jacocoData = probes;
            }
            return probes;
        }
    }
}
