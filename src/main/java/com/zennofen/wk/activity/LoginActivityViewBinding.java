/*
 * Binds a LoginActivity's views to seventeen activity fields and routes clicks on eight of them to
 * its onViewClicked, then undoes all of it in unbind. The constructor resolves the views through
 * the Finder in a fixed order. The nine views without a click handler get a single lookup. Each of
 * the eight clickable views is found once, cast into its field, kept in a binding field and given
 * its own debounced listener. unbind clears every activity field, detaches the eight listeners and
 * nulls the target, after which another call throws. JaCoCo probe flags track which blocks have
 * run.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LoginActivityViewBinding<T extends LoginActivity>
        implements Unbinder {
    /**
     * Coverage flags for this class: indices 0 to 33 are set in the constructor and 34 to 44 in
     * unbind, 45 in all.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The bound activity; it is null once unbind has finished, which makes a repeat unbind fail.
     */
    protected T target;
    /**
     * There is one field per clickable view, each kept only so unbind can detach its listener. The
     * same views also stay reachable through the activity's fields until unbind clears those.
     */
    private View ivBackView;
    private View tvRightView;
    private View tvCodePass2View;
    private View relAgreementView;
    private View ivPasswordShowhideView;
    private View btnLoginView;
    private View tvForgetView;
    private View btnSendCodeView;

    /**
     * A missing or mistyped view aborts the constructor with the fields assigned so far already
     * set on target and the listeners attached so far left in place. Because no binding object is
     * returned in that case, unbind cannot be used to undo the partial work.
     */
    public LoginActivityViewBinding(T target, Finder finder, Object object) {
        boolean[] arrzArray = LoginActivityViewBinding.$jacocoInit();
        this.target = target;
        arrzArray[0] = true;
        // Clickable views are found as plain Views first, so the same object can be cast into the
        // activity field and also handed a listener. The description names both the field and the
        // method for the library's error message.
        View view = finder.findRequiredView(object, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        arrzArray[1] = true;
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        arrzArray[2] = true;
        // Each clickable view gets its own listener instance, but all eight call the same
        // onViewClicked. The view passed in is therefore the only thing that tells the clicks
        // apart.
        view.setOnClickListener(new IvBackClick(this, target));
        arrzArray[3] = true;
        View view2 = finder.findRequiredView(object, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        arrzArray[4] = true;
        target.tvRight = finder.castView(view2, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.tvRightView = view2;
        arrzArray[5] = true;
        view2.setOnClickListener(new TvRightClick(this, target));
        arrzArray[6] = true;
        // tvCodePass has a field but no listener, unlike tvCodePass2 just below, so a single typed
        // lookup is enough.
        target.tvCodePass = finder.findRequiredViewAsType(object, R.id.tv_code_pass, "field 'tvCodePass'", TextView.class);
        arrzArray[7] = true;
        View view3 = finder.findRequiredView(object, R.id.tv_code_pass2, "field 'tvCodePass2' and method 'onViewClicked'");
        arrzArray[8] = true;
        target.tvCodePass2 = finder.castView(view3, R.id.tv_code_pass2, "field 'tvCodePass2'", TextView.class);
        this.tvCodePass2View = view3;
        arrzArray[9] = true;
        view3.setOnClickListener(new TvCodePass2Click(this, target));
        arrzArray[10] = true;
        View view4 = finder.findRequiredView(object, R.id.rel_agreement, "field 'relAgreement' and method 'onViewClicked'");
        arrzArray[11] = true;
        target.relAgreement = finder.castView(view4, R.id.rel_agreement, "field 'relAgreement'", LinearLayout.class);
        this.relAgreementView = view4;
        arrzArray[12] = true;
        view4.setOnClickListener(new RelAgreementClick(this, target));
        arrzArray[13] = true;
        target.tvRegion = finder.findRequiredViewAsType(object, R.id.tv_region, "field 'tvRegion'", TextView.class);
        arrzArray[14] = true;
        target.ivRegion = finder.findRequiredViewAsType(object, R.id.iv_region, "field 'ivRegion'", ImageView.class);
        arrzArray[15] = true;
        // tvLine is looked up without a type argument, so it is stored as a plain View with no
        // cast check.
        target.tvLine = finder.findRequiredView(object, R.id.tv_line, "field 'tvLine'");
        arrzArray[16] = true;
        // The text inputs are bound as fields only, and no listener is attached to them here.
        target.etUserName = finder.findRequiredViewAsType(object, R.id.et_userName, "field 'etUserName'", EditText.class);
        arrzArray[17] = true;
        target.etPassword = finder.findRequiredViewAsType(object, R.id.et_password, "field 'etPassword'", EditText.class);
        arrzArray[18] = true;
        View view5 = finder.findRequiredView(object, R.id.iv_password_showhide, "field 'ivPasswordShowhide' and method 'onViewClicked'");
        arrzArray[19] = true;
        target.ivPasswordShowhide = finder.castView(view5, R.id.iv_password_showhide, "field 'ivPasswordShowhide'", ImageView.class);
        this.ivPasswordShowhideView = view5;
        arrzArray[20] = true;
        view5.setOnClickListener(new IvPasswordShowhideClick(this, target));
        arrzArray[21] = true;
        View view6 = finder.findRequiredView(object, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        arrzArray[22] = true;
        target.btnLogin = finder.castView(view6, R.id.btn_login, "field 'btnLogin'", Button.class);
        this.btnLoginView = view6;
        arrzArray[23] = true;
        view6.setOnClickListener(new BtnLoginClick(this, target));
        arrzArray[24] = true;
        View view7 = finder.findRequiredView(object, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        arrzArray[25] = true;
        target.tvForget = finder.castView(view7, R.id.tv_forget, "field 'tvForget'", TextView.class);
        this.tvForgetView = view7;
        arrzArray[26] = true;
        view7.setOnClickListener(new TvForgetClick(this, target));
        arrzArray[27] = true;
        target.relPass = finder.findRequiredViewAsType(object, R.id.relPass, "field 'relPass'", RelativeLayout.class);
        arrzArray[28] = true;
        target.etCode = finder.findRequiredViewAsType(object, R.id.et_code, "field 'etCode'", EditText.class);
        arrzArray[29] = true;
        View view8 = finder.findRequiredView(object, R.id.btn_sendCode, "field 'btnSendCode' and method 'onViewClicked'");
        arrzArray[30] = true;
        target.btnSendCode = finder.castView(view8, R.id.btn_sendCode, "field 'btnSendCode'", Button.class);
        this.btnSendCodeView = view8;
        arrzArray[31] = true;
        view8.setOnClickListener(new BtnSendCodeClick(this, target));
        arrzArray[32] = true;
        // relCode is the last lookup. Probe 33 marks a fully completed constructor, so if it is
        // false while earlier probes are true, a lookup threw partway through.
        target.relCode = finder.findRequiredViewAsType(object, R.id.relCode, "field 'relCode'", RelativeLayout.class);
        arrzArray[33] = true;
    }

    @Override
    public void unbind() {
        // Uses probes 34 to 44 of the same array the constructor filled.
        boolean[] arrzArray = LoginActivityViewBinding.$jacocoInit();
        T t = this.target;
        arrzArray[34] = true;
        // A null target means unbind has already run to the end; probe 35 is set only on this
        // path.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            arrzArray[35] = true;
            throw illegalStateException;
        }
        // All seventeen activity fields are cleared first, so the activity stops holding these
        // views even though their listeners are still attached for the next few steps.
        t.ivBack = null;
        t.tvRight = null;
        t.tvCodePass = null;
        t.tvCodePass2 = null;
        t.relAgreement = null;
        t.tvRegion = null;
        t.ivRegion = null;
        t.tvLine = null;
        t.etUserName = null;
        t.etPassword = null;
        t.ivPasswordShowhide = null;
        t.btnLogin = null;
        t.tvForget = null;
        t.relPass = null;
        t.etCode = null;
        t.btnSendCode = null;
        t.relCode = null;
        arrzArray[36] = true;
        // Each detach removes a listener that holds the activity and then drops this binding's
        // reference to the view; the order matches the order of attachment in the constructor.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        arrzArray[37] = true;
        this.tvRightView.setOnClickListener(null);
        this.tvRightView = null;
        arrzArray[38] = true;
        this.tvCodePass2View.setOnClickListener(null);
        this.tvCodePass2View = null;
        arrzArray[39] = true;
        this.relAgreementView.setOnClickListener(null);
        this.relAgreementView = null;
        arrzArray[40] = true;
        this.ivPasswordShowhideView.setOnClickListener(null);
        this.ivPasswordShowhideView = null;
        arrzArray[41] = true;
        this.btnLoginView.setOnClickListener(null);
        this.btnLoginView = null;
        arrzArray[42] = true;
        this.tvForgetView.setOnClickListener(null);
        this.tvForgetView = null;
        arrzArray[43] = true;
        this.btnSendCodeView.setOnClickListener(null);
        this.btnSendCodeView = null;
        // target is nulled last, so the already-cleared check fires only on a call made after a
        // complete unbind.
        this.target = null;
        arrzArray[44] = true;
    }

    /**
     * Caches the 45-flag array in the static field on first use; every instance of this binding
     * writes into that same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrzArray = LoginActivityViewBinding.$jacocoData;
        if (arrzArray == null) {
            arrzArray = Offline.getProbes(1468603049533600897L, "com/zennofen/wk/activity/LoginActivity_ViewBinding", 45);
            LoginActivityViewBinding.$jacocoData = arrzArray;
        }
        return arrzArray;
    }

    /**
     * Forwards debounced clicks on its view to the activity's onViewClicked. binding is stored but
     * never read in this class. It holds the activity until the listener is detached.
     */
    private static class IvBackClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LoginActivityViewBinding binding;
        final LoginActivity target;

        IvBackClick(LoginActivityViewBinding binding, LoginActivity loginActivity) {
            boolean[] arrzArray = IvBackClick.$jacocoInit();
            this.binding = binding;
            this.target = loginActivity;
            arrzArray[0] = true;
        }

        /**
         * The base class calls doClick only after its onClick lets a click through the debounce.
         * That debounce is shared by all DebouncingOnClickListener instances, so a tap on iv_back
         * can swallow a tap on another bound view until the base class re-enables clicks.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = IvBackClick.$jacocoInit();
            this.target.onViewClicked(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = IvBackClick.$jacocoData;
            if (arrzArray == null) {
                // Index 0 marks construction and index 1 a forwarded click. The array is fetched
                // once and then served from $jacocoData.
                arrzArray = Offline.getProbes(-2814597764647202586L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$1", 2);
                IvBackClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onViewClicked. binding is stored but
     * never read in this class. It holds the activity until the listener is detached.
     */
    private static class TvRightClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LoginActivityViewBinding binding;
        final LoginActivity target;

        TvRightClick(LoginActivityViewBinding binding, LoginActivity loginActivity) {
            boolean[] arrzArray = TvRightClick.$jacocoInit();
            this.binding = binding;
            this.target = loginActivity;
            arrzArray[0] = true;
        }

        /**
         * The view passed on is the tv_right TextView this listener was attached to, which lets
         * onViewClicked share one body with the other seven views.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = TvRightClick.$jacocoInit();
            this.target.onViewClicked(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = TvRightClick.$jacocoData;
            if (arrzArray == null) {
                arrzArray = Offline.getProbes(5255873996575120824L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$2", 2);
                TvRightClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onViewClicked. binding is stored but
     * never read in this class. It holds the activity until the listener is detached.
     */
    private static class TvCodePass2Click
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LoginActivityViewBinding binding;
        final LoginActivity target;

        TvCodePass2Click(LoginActivityViewBinding binding, LoginActivity loginActivity) {
            boolean[] arrzArray = TvCodePass2Click.$jacocoInit();
            this.binding = binding;
            this.target = loginActivity;
            arrzArray[0] = true;
        }

        /**
         * This listener is attached only to tv_code_pass2; tv_code_pass has no listener, so clicks
         * on it never reach onViewClicked through this binding.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = TvCodePass2Click.$jacocoInit();
            this.target.onViewClicked(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = TvCodePass2Click.$jacocoData;
            if (arrzArray == null) {
                arrzArray = Offline.getProbes(1884506368046570766L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$3", 2);
                TvCodePass2Click.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onViewClicked. binding is stored but
     * never read in this class. It holds the activity until the listener is detached.
     */
    private static class RelAgreementClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LoginActivityViewBinding binding;
        final LoginActivity target;

        RelAgreementClick(LoginActivityViewBinding binding, LoginActivity loginActivity) {
            boolean[] arrzArray = RelAgreementClick.$jacocoInit();
            this.binding = binding;
            this.target = loginActivity;
            arrzArray[0] = true;
        }

        /**
         * The view passed on is the rel_agreement LinearLayout itself, the view this listener was
         * set on, not any of its children.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = RelAgreementClick.$jacocoInit();
            this.target.onViewClicked(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = RelAgreementClick.$jacocoData;
            if (arrzArray == null) {
                arrzArray = Offline.getProbes(109951817153476228L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$4", 2);
                RelAgreementClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onViewClicked. binding is stored but
     * never read in this class. It holds the activity until the listener is detached.
     */
    private static class IvPasswordShowhideClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LoginActivityViewBinding binding;
        final LoginActivity target;

        IvPasswordShowhideClick(LoginActivityViewBinding binding, LoginActivity loginActivity) {
            boolean[] arrzArray = IvPasswordShowhideClick.$jacocoInit();
            this.binding = binding;
            this.target = loginActivity;
            arrzArray[0] = true;
        }

        /**
         * Only the iv_password_showhide ImageView is forwarded. Nothing in this class reads or
         * changes etPassword.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = IvPasswordShowhideClick.$jacocoInit();
            this.target.onViewClicked(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = IvPasswordShowhideClick.$jacocoData;
            if (arrzArray == null) {
                arrzArray = Offline.getProbes(8761655168973724190L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$5", 2);
                IvPasswordShowhideClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onViewClicked. binding is stored but
     * never read in this class. It holds the activity until the listener is detached.
     */
    private static class BtnLoginClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LoginActivityViewBinding binding;
        final LoginActivity target;

        BtnLoginClick(LoginActivityViewBinding binding, LoginActivity loginActivity) {
            boolean[] arrzArray = BtnLoginClick.$jacocoInit();
            this.binding = binding;
            this.target = loginActivity;
            arrzArray[0] = true;
        }

        /**
         * A rapid double tap on btn_login reaches onViewClicked once, because the base class drops
         * the second click while its debounce is active.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = BtnLoginClick.$jacocoInit();
            this.target.onViewClicked(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = BtnLoginClick.$jacocoData;
            if (arrzArray == null) {
                arrzArray = Offline.getProbes(-9037443535992184196L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$6", 2);
                BtnLoginClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onViewClicked. binding is stored but
     * never read in this class. It holds the activity until the listener is detached.
     */
    private static class TvForgetClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LoginActivityViewBinding binding;
        final LoginActivity target;

        TvForgetClick(LoginActivityViewBinding binding, LoginActivity loginActivity) {
            boolean[] arrzArray = TvForgetClick.$jacocoInit();
            this.binding = binding;
            this.target = loginActivity;
            arrzArray[0] = true;
        }

        /**
         * Forwards clicks on tv_forget. Its probe array is separate from the binding's, so its two
         * flags count only this listener's construction and clicks.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = TvForgetClick.$jacocoInit();
            this.target.onViewClicked(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = TvForgetClick.$jacocoData;
            if (arrzArray == null) {
                arrzArray = Offline.getProbes(-8497163312851317234L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$7", 2);
                TvForgetClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }

    /**
     * Forwards debounced clicks on its view to the activity's onViewClicked. binding is stored but
     * never read in this class. It holds the activity until the listener is detached.
     */
    private static class BtnSendCodeClick
    extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final LoginActivityViewBinding binding;
        final LoginActivity target;

        BtnSendCodeClick(LoginActivityViewBinding binding, LoginActivity loginActivity) {
            boolean[] arrzArray = BtnSendCodeClick.$jacocoInit();
            this.binding = binding;
            this.target = loginActivity;
            arrzArray[0] = true;
        }

        /**
         * This is the last of the eight listeners attached in the constructor. Like the others, it
         * passes on the button view itself and not the etCode text.
         */
        @Override
        public void doClick(View view) {
            boolean[] arrzArray = BtnSendCodeClick.$jacocoInit();
            this.target.onViewClicked(view);
            arrzArray[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrzArray = BtnSendCodeClick.$jacocoData;
            if (arrzArray == null) {
                // The same lazy fetch-and-cache pattern as the other nested classes, with two
                // flags for this listener alone.
                arrzArray = Offline.getProbes(537989750520613717L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$8", 2);
                BtnSendCodeClick.$jacocoData = arrzArray;
            }
            return arrzArray;
        }
    }
}
