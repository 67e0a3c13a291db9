/*
 * Connects the registration screen's seventeen views to RegistActivity fields and attaches a
 * debounced click listener to seven of them, each forwarding to the activity's onViewClicked. For
 * each clickable view, the constructor finds it untyped, casts it into the target field, keeps it
 * in a private field, then installs the listener. unbind reverses this: it nulls every target
 * field, detaches and forgets each kept view, then drops target, after which another unbind throws
 * IllegalStateException. A 42-slot coverage array, fetched on first use, records progress through
 * both methods.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RegistBinder<T extends RegistActivity> implements Unbinder {
    private static transient boolean[] $jacocoData = null;

    /**
     * The seven private View fields hold the clickable views so unbind can remove their listeners;
     * they are set only in the constructor and nulled only in unbind.
     */
    private View btnRegistView;
    private View btnSendCodeView;
    private View ivBackView;
    private View ivCheckView;
    private View ivPasswordShowhideView;
    protected T target;
    private View tvAgreementView;
    private View tvRightView;

    /**
     * Every lookup is required and fails on a missing or wrongly typed view, so a layout change
     * that drops or retypes one of these ids stops binding at that step, with the earlier fields
     * already filled.
     */
    public RegistBinder(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // The description string names both the field and the click method, so a lookup failure
        // reports what needed this view.
        View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        $jacocoInit[1] = true;
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        $jacocoInit[2] = true;
        // The listener gets this binder and the target; unbind later detaches it through
        // ivBackView.
        view.setOnClickListener(new RegistBackClickListener(this, target));
        $jacocoInit[3] = true;
        // The local view is reused for each clickable control, and each one is copied into its own
        // private field before reassignment, so no earlier view is lost.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        $jacocoInit[4] = true;
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.tvRightView = view;
        $jacocoInit[5] = true;
        view.setOnClickListener(new RegistRightClickListener(this, target));
        $jacocoInit[6] = true;
        target.tvRegion = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        $jacocoInit[7] = true;
        target.ivRegion = finder.findRequiredViewAsType(source, R.id.iv_region, "field 'ivRegion'", ImageView.class);
        $jacocoInit[8] = true;
        // tvLine is bound through the untyped lookup, so any View class is accepted for it.
        target.tvLine = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
        $jacocoInit[9] = true;
        target.etUserName = finder.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
        $jacocoInit[10] = true;
        target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        $jacocoInit[11] = true;
        // The send-code button gets its own listener instance but reaches the same onViewClicked
        // as the others, so the activity separates the buttons by the view it receives.
        view = finder.findRequiredView(source, R.id.btn_sendCode, "field 'btnSendCode' and method 'onViewClicked'");
        $jacocoInit[12] = true;
        target.btnSendCode = finder.castView(view, R.id.btn_sendCode, "field 'btnSendCode'", Button.class);
        this.btnSendCodeView = view;
        $jacocoInit[13] = true;
        view.setOnClickListener(new RegistSendCodeClickListener(this, target));
        $jacocoInit[14] = true;
        target.relCode = finder.findRequiredViewAsType(source, R.id.relCode, "field 'relCode'", RelativeLayout.class);
        $jacocoInit[15] = true;
        target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        $jacocoInit[16] = true;
        view = finder.findRequiredView(source, R.id.iv_password_showhide, "field 'ivPasswordShowhide' and method 'onViewClicked'");
        $jacocoInit[17] = true;
        target.ivPasswordShowhide = finder.castView(view, R.id.iv_password_showhide, "field 'ivPasswordShowhide'", ImageView.class);
        this.ivPasswordShowhideView = view;
        $jacocoInit[18] = true;
        view.setOnClickListener(new RegistPasswordToggleClickListener(this, target));
        $jacocoInit[19] = true;
        target.relPass = finder.findRequiredViewAsType(source, R.id.relPass, "field 'relPass'", RelativeLayout.class);
        $jacocoInit[20] = true;
        view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onViewClicked'");
        $jacocoInit[21] = true;
        target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        this.ivCheckView = view;
        $jacocoInit[22] = true;
        view.setOnClickListener(new RegistCheckClickListener(this, target));
        $jacocoInit[23] = true;
        target.tvCheckText = finder.findRequiredViewAsType(source, R.id.tv_check_text, "field 'tvCheckText'", TextView.class);
        $jacocoInit[24] = true;
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        $jacocoInit[25] = true;
        target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        this.tvAgreementView = view;
        $jacocoInit[26] = true;
        view.setOnClickListener(new RegistAgreementClickListener(this, target));
        $jacocoInit[27] = true;
        target.relCheck = finder.findRequiredViewAsType(source, R.id.rel_check, "field 'relCheck'", RelativeLayout.class);
        $jacocoInit[28] = true;
        // The register button is bound last; once its listener is installed, the target is fully
        // wired.
        view = finder.findRequiredView(source, R.id.btnRegist, "field 'btnRegist' and method 'onViewClicked'");
        $jacocoInit[29] = true;
        target.btnRegist = finder.castView(view, R.id.btnRegist, "field 'btnRegist'", Button.class);
        this.btnRegistView = view;
        $jacocoInit[30] = true;
        view.setOnClickListener(new RegistSubmitClickListener(this, target));
        $jacocoInit[31] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[32] = true;
        // A null target means unbind already ran; failing here stops the cleared view fields below
        // from being dereferenced.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[33] = true;
            throw illegalStateException;
        }
        // All seventeen target fields are nulled first, including the seven that also have kept
        // views here.
        t.ivBack = null;
        t.tvRight = null;
        t.tvRegion = null;
        t.ivRegion = null;
        t.tvLine = null;
        t.etUserName = null;
        t.etCode = null;
        t.btnSendCode = null;
        t.relCode = null;
        t.etPassword = null;
        t.ivPasswordShowhide = null;
        t.relPass = null;
        t.ivCheck = null;
        t.tvCheckText = null;
        t.tvAgreement = null;
        t.relCheck = null;
        t.btnRegist = null;
        $jacocoInit[34] = true;
        // Each kept view has its listener set to null before the reference is dropped, so a view
        // that outlives the binding cannot keep calling into the activity.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        $jacocoInit[35] = true;
        this.tvRightView.setOnClickListener(null);
        this.tvRightView = null;
        $jacocoInit[36] = true;
        this.btnSendCodeView.setOnClickListener(null);
        this.btnSendCodeView = null;
        $jacocoInit[37] = true;
        this.ivPasswordShowhideView.setOnClickListener(null);
        this.ivPasswordShowhideView = null;
        $jacocoInit[38] = true;
        this.ivCheckView.setOnClickListener(null);
        this.ivCheckView = null;
        $jacocoInit[39] = true;
        this.tvAgreementView.setOnClickListener(null);
        this.tvAgreementView = null;
        $jacocoInit[40] = true;
        this.btnRegistView.setOnClickListener(null);
        this.btnRegistView = null;
        // target is cleared last because it doubles as the already-unbound flag checked at the
        // top.
        this.target = null;
        $jacocoInit[41] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(634553934739291691L, "com/zennofen/wk/activity/RegistActivity_ViewBinding", 42);
        $jacocoData = probes;
        return probes;
    }
}
