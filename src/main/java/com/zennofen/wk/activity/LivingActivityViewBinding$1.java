package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards debounced clicks on its view to the activity's onClick. this$0 is stored but never read
 * in this class. It holds the activity until the listener is detached.
 */
class LivingActivityViewBinding$1
extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final LivingActivityViewBinding this$0;
    final LivingActivity val$target;

    LivingActivityViewBinding$1(LivingActivityViewBinding binding, LivingActivity livingActivity) {
        boolean[] arrzArray = LivingActivityViewBinding$1.$jacocoInit();
        this.this$0 = binding;
        this.val$target = livingActivity;
        arrzArray[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] arrzArray = LivingActivityViewBinding$1.$jacocoInit();
        this.val$target.onClick(view);
        arrzArray[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] arrzArray = LivingActivityViewBinding$1.$jacocoData;
        if (arrzArray == null) {
            // Two probes are used. Index 0 is set on construction and index 1 after each forwarded
            // click. Another probe needs count 3.
            arrzArray = Offline.getProbes(5451577841864384761L, "com/zennofen/wk/activity/LivingActivity_ViewBinding$1", 2);
            LivingActivityViewBinding$1.$jacocoData = arrzArray;
        }
        return arrzArray;
    }
}
