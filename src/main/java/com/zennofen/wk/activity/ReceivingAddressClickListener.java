/*
 * Debounced click handler for the receiving-address row that passes each accepted click to the
 * activity's onClick, together with the clicked view. ReceivingAddressBinder creates one per bind
 * and removes it again in unbind. The DebouncingOnClickListener base class decides which clicks
 * reach doClick.
 */
package com.zennofen.wk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ReceivingAddressClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData = null;

    final ReceivingAddressBinder binder;
    final ReceivingAddressActivity target;

    ReceivingAddressClickListener(ReceivingAddressBinder binder, ReceivingAddressActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.target = target;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the debouncing base class lets through, so the activity never sees
        // a click it filtered out.
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-8406338568329091921L, "com/zennofen/wk/activity/ReceivingAddressActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
