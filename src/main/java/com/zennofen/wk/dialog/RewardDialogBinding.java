/*
 * Binds a RewardDialogFragment's amount choices and payment-mode choices by required lookups.
 * These cover a radio group with four amount buttons, a text field for another amount, a second
 * radio group with three pay-mode buttons, and a pay text view, all stored in the fragment's
 * fields. Unbind nulls all eleven fields and the target. No listeners are attached, so selection
 * and pay clicks must be handled outside this class.
 */
package com.zennofen.wk.dialog;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RewardDialogBinding<T extends RewardDialogFragment> implements Unbinder {
        private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Eleven lookups run in layout order, and any missing id or mismatched type stops the
     * constructor at that view.
     */
    public RewardDialogBinding(T target, Finder finder, Object source) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
            target.rg = finder.findRequiredViewAsType(source, R.id.reward_rg, "field 'rg'", RadioGroup.class);
            probes[1] = true;
            target.rb1 = finder.findRequiredViewAsType(source, R.id.reward_rb_1, "field 'rb1'", RadioButton.class);
            probes[2] = true;
            target.rb2 = finder.findRequiredViewAsType(source, R.id.reward_rb_2, "field 'rb2'", RadioButton.class);
            probes[3] = true;
            target.rb3 = finder.findRequiredViewAsType(source, R.id.reward_rb_3, "field 'rb3'", RadioButton.class);
            probes[4] = true;
            target.rb4 = finder.findRequiredViewAsType(source, R.id.reward_rb_4, "field 'rb4'", RadioButton.class);
            probes[5] = true;
            // otherMoney must be an EditText, so the layout can accept a typed amount besides the
            // four fixed radio buttons.
            target.otherMoney = finder.findRequiredViewAsType(source, R.id.reward_other_money, "field 'otherMoney'", EditText.class);
            probes[6] = true;
            // The second group and its three buttons are looked up separately from the amount
            // group, so each group keeps its own checked state.
            target.rgPaymode = finder.findRequiredViewAsType(source, R.id.reward_rg_paymode, "field 'rgPaymode'", RadioGroup.class);
            probes[7] = true;
            target.rbAlipay = finder.findRequiredViewAsType(source, R.id.reward_alipay, "field 'rbAlipay'", RadioButton.class);
            probes[8] = true;
            target.rbWx = finder.findRequiredViewAsType(source, R.id.reward_wx, "field 'rbWx'", RadioButton.class);
            probes[9] = true;
            target.rbWallet = finder.findRequiredViewAsType(source, R.id.reward_wallet, "field 'rbWallet'", RadioButton.class);
            probes[10] = true;
            target.pay = finder.findRequiredViewAsType(source, R.id.reward_pay, "field 'pay'", TextView.class);
            probes[11] = true;
    }

    public void unbind() {
            boolean[] probes = $jacocoInit();
            T target = this.target;
            probes[12] = true;
            // The null check stops a second unbind before any of the eleven fields is touched.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                probes[13] = true;
                throw illegalStateException;
            }
            target.rg = null;
            target.rb1 = null;
            target.rb2 = null;
            target.rb3 = null;
            target.rb4 = null;
            target.otherMoney = null;
            target.rgPaymode = null;
            target.rbAlipay = null;
            target.rbWx = null;
            target.rbWallet = null;
            target.pay = null;
            this.target = null;
            probes[14] = true;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = RewardDialogBinding.$jacocoData;
                if (probes == null) {
                        // Fifteen probes match indices 0 to 14 marked across the constructor and
                        // unbind.
                        probes = Offline.getProbes(-8485159874787465188L, "com/zennofen/wk/dialog/RewardDialogFragment_ViewBinding", 15);
                        RewardDialogBinding.$jacocoData = probes;
                }
                return probes;
            }
}
