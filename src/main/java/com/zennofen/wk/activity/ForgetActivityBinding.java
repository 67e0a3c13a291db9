/*
 * Binds the password-reset screen of a ForgetActivity. It covers a top bar, phone, code and
 * password inputs, and four clickable controls: a password show/hide toggle, a
 * get-verification-code button, a modify button and a clear-phone control. The constructor fetches
 * each view by resource id through the Finder and writes it to the target. Each of the four
 * clickable controls also gets its own debouncing listener, and every listener forwards the
 * clicked view to the activity's single onClick method. unbind must follow the constructor exactly
 * once: it nulls all eight target fields, detaches the four listeners and clears target, and a
 * repeated call throws.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ForgetActivityBinding<T extends ForgetActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * One saved reference per clickable control. unbind uses these to detach each listener after
     * the target fields are gone.
     */
    private View viewShowHide;
    private View viewGetVerificationCode;
    private View viewModify;
    private View viewClear;

    public ForgetActivityBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;

        // The top bar gets no click binding here, so it is fetched already cast and not kept in a
        // view field.
        target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);
        $jacocoInit[1] = true;
        View view;
        // The description string is what the Finder reports if the id is missing, or what castView
        // reports if the view is not an ImageView.
        view = finder.findRequiredView(source, R.id.forget_show_hide_password, "field 'showHide' and method 'onClick'");
        $jacocoInit[2] = true;
        target.showHide = finder.castView(view, R.id.forget_show_hide_password, "field 'showHide'", ImageView.class);
        viewShowHide = view;
        $jacocoInit[3] = true;
        // Attached right after the field is set. If binding finishes, every clickable control
        // forwards to onClick by the time the constructor returns.
        view.setOnClickListener(new ForgetShowHidePasswordClick(this, target));
        $jacocoInit[4] = true;
        // Reuses the local view variable. The previous control is still reachable through
        // viewShowHide.
        view = finder.findRequiredView(source, R.id.forget_get_verification_code, "field 'getVerificationCode' and method 'onClick'");
        $jacocoInit[5] = true;
        target.getVerificationCode = finder.castView(view, R.id.forget_get_verification_code, "field 'getVerificationCode'", Button.class);
        viewGetVerificationCode = view;
        $jacocoInit[6] = true;
        view.setOnClickListener(new ForgetGetVerificationCodeClick(this, target));
        $jacocoInit[7] = true;
        // Plain inputs get no listener, so they need no saved view for unbind.
        target.password = finder.findRequiredViewAsType(source, R.id.forget_password, "field 'password'", EditText.class);
        $jacocoInit[8] = true;
        view = finder.findRequiredView(source, R.id.forget_modify, "field 'modify' and method 'onClick'");
        $jacocoInit[9] = true;
        target.modify = finder.castView(view, R.id.forget_modify, "field 'modify'", Button.class);
        viewModify = view;
        $jacocoInit[10] = true;
        view.setOnClickListener(new ForgetModifyClick(this, target));
        $jacocoInit[11] = true;
        target.phone = finder.findRequiredViewAsType(source, R.id.forget_phone_number, "field 'phone'", EditText.class);
        $jacocoInit[12] = true;
        target.code = finder.findRequiredViewAsType(source, R.id.forget_verification_code, "field 'code'", EditText.class);
        $jacocoInit[13] = true;
        // This is the last clickable control. If an earlier lookup throws, this listener is never
        // attached, while the listeners already attached stay on their views.
        view = finder.findRequiredView(source, R.id.clear_phone, "field 'clear' and method 'onClick'");
        $jacocoInit[14] = true;
        target.clear = finder.castView(view, R.id.clear_phone, "field 'clear'", ImageView.class);
        viewClear = view;
        $jacocoInit[15] = true;
        view.setOnClickListener(new ClearPhoneClick(this, target));
        $jacocoInit[16] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[17] = true;
        // A null target means unbind already ran. A second call therefore throws rather than
        // dereferencing the nulled view fields below.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[18] = true;
            throw e;
        }

        // Nulling the target's fields releases its references to the views, which the activity
        // would otherwise keep holding.
        target.topBarLayout = null;
        target.showHide = null;
        target.getVerificationCode = null;
        target.password = null;
        target.modify = null;
        target.phone = null;
        target.code = null;
        target.clear = null;
        $jacocoInit[19] = true;

        // Each pair removes a listener, which references the activity, and then drops the saved
        // view.
        viewShowHide.setOnClickListener(null);
        viewShowHide = null;
        $jacocoInit[20] = true;
        viewGetVerificationCode.setOnClickListener(null);
        viewGetVerificationCode = null;
        $jacocoInit[21] = true;
        viewModify.setOnClickListener(null);
        viewModify = null;
        $jacocoInit[22] = true;
        viewClear.setOnClickListener(null);
        viewClear = null;

        // Cleared last, because its nullness is what the guard above checks on the next call.
        this.target = null;
        $jacocoInit[23] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 24 slots: indices 0 to 16 mark constructor steps and 17 to 23 mark unbind steps.
            // Index 18 is set only on the throwing path.
            probes = Offline.getProbes(-416472506663238013L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding", 24);
            $jacocoData = probes;
        }
        return probes;
    }

    /* compiled from: ForgetActivity_ViewBinding */
    private static class ForgetShowHidePasswordClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final ForgetActivityBinding outer;
        final ForgetActivity activity;

        /**
         * The four listener classes differ only in their probe arrays. Each stores the binding and
         * the activity.
         */
        ForgetShowHidePasswordClick(ForgetActivityBinding binding, ForgetActivity forgetActivity) {
            super();
            boolean[] $jacocoInit = $jacocoInit();
            this.outer = binding;
            this.activity = forgetActivity;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Forwards the clicked view. The four controls share this one onClick entry point, so
            // the view is the only way the activity can tell them apart.
            this.activity.onClick(view);
            $jacocoInit[1] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Two slots: 0 for construction and 1 for each click that passes the debounce.
                probes = Offline.getProbes(-4097872895069523340L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding$1", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /* compiled from: ForgetActivity_ViewBinding */
    private static class ForgetGetVerificationCodeClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final ForgetActivityBinding outer;
        final ForgetActivity activity;

        /**
         * Listener for the verification-code button, built the same way as the show/hide listener.
         */
        ForgetGetVerificationCodeClick(ForgetActivityBinding binding, ForgetActivity forgetActivity) {
            super();
            boolean[] $jacocoInit = $jacocoInit();
            this.outer = binding;
            this.activity = forgetActivity;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Same entry point as the other three controls. The view argument here is the
            // verification-code button.
            this.activity.onClick(view);
            $jacocoInit[1] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(276348540105181385L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding$2", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /* compiled from: ForgetActivity_ViewBinding */
    private static class ForgetModifyClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final ForgetActivityBinding outer;
        final ForgetActivity activity;

        /**
         * Listener for the modify button, attached in the constructor after the password field is
         * bound.
         */
        ForgetModifyClick(ForgetActivityBinding binding, ForgetActivity forgetActivity) {
            super();
            boolean[] $jacocoInit = $jacocoInit();
            this.outer = binding;
            this.activity = forgetActivity;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Passes the modify button itself, so onClick sees it as the clicked view.
            this.activity.onClick(view);
            $jacocoInit[1] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-4104536063449905762L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding$3", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /* compiled from: ForgetActivity_ViewBinding */
    private static class ClearPhoneClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final ForgetActivityBinding outer;
        final ForgetActivity activity;

        /**
         * Listener for the clear-phone image, which is the last view bound by the constructor.
         */
        ClearPhoneClick(ForgetActivityBinding binding, ForgetActivity forgetActivity) {
            super();
            boolean[] $jacocoInit = $jacocoInit();
            this.outer = binding;
            this.activity = forgetActivity;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // The view argument here is the clear-phone ImageView.
            this.activity.onClick(view);
            $jacocoInit[1] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Two slots, as in the other listeners: 0 on construction and 1 per click.
                probes = Offline.getProbes(-249562355172000270L, "com/zennofen/wk/activity/ForgetActivity_ViewBinding$4", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
