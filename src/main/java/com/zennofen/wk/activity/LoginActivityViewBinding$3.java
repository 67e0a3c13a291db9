package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards debounced clicks on its view to the activity's onViewClicked. this$0 is stored but
 * never read in this class. It holds the activity until the listener is detached.
 */
class LoginActivityViewBinding$3
extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final LoginActivityViewBinding this$0;
    final LoginActivity val$target;

    LoginActivityViewBinding$3(LoginActivityViewBinding binding, LoginActivity loginActivity) {
        boolean[] arrzArray = LoginActivityViewBinding$3.$jacocoInit();
        this.this$0 = binding;
        this.val$target = loginActivity;
        arrzArray[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] arrzArray = LoginActivityViewBinding$3.$jacocoInit();
        this.val$target.onViewClicked(view);
        arrzArray[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] arrzArray = LoginActivityViewBinding$3.$jacocoData;
        if (arrzArray == null) {
            // Two probes are used. Index 0 is set on construction and index 1 after each forwarded
            // click. Another probe needs count 3.
            arrzArray = Offline.getProbes(1884506368046570766L, "com/zennofen/wk/activity/LoginActivity_ViewBinding$3", 2);
            LoginActivityViewBinding$3.$jacocoData = arrzArray;
        }
        return arrzArray;
    }
}
