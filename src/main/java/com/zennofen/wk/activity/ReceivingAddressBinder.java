/*
 * Wires the views of a ReceivingAddressActivity into its fields and routes clicks on the address
 * row to the activity's onClick. The constructor resolves the top bar, the clickable row, the
 * address text and the detail address field from source via the Finder. It also keeps the row view
 * itself so unbind can detach its listener. unbind must run at most once: it nulls the four target
 * fields, removes the click listener and drops both references, so a second call finds target null
 * and throws IllegalStateException.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ReceivingAddressBinder<T extends ReceivingAddressActivity> implements Unbinder {
    private static transient boolean[] $jacocoData = null;

    /**
     * Raw row view, kept separately from target.llAddress so unbind can clear its listener after
     * the target's fields are already nulled.
     */
    private View addressClickView;
    protected T target;

    public ReceivingAddressBinder(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);
        $jacocoInit[1] = true;
        // Looked up untyped first because the same view both fills llAddress and receives the
        // click listener; castView then checks that it is a LinearLayout.
        View view = finder.findRequiredView(source, R.id.receiving_address_click, "field 'llAddress' and method 'onClick'");
        $jacocoInit[2] = true;
        target.llAddress = finder.castView(view, R.id.receiving_address_click, "field 'llAddress'", LinearLayout.class);
        this.addressClickView = view;
        $jacocoInit[3] = true;
        view.setOnClickListener(new ReceivingAddressClickListener(this, target));
        $jacocoInit[4] = true;
        target.address = finder.findRequiredViewAsType(source, R.id.receiving_address, "field 'address'", TextView.class);
        $jacocoInit[5] = true;
        target.detailAddress = finder.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailAddress'", EditText.class);
        $jacocoInit[6] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[7] = true;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[8] = true;
            throw illegalStateException;
        }
        t.topBarLayout = null;
        t.llAddress = null;
        t.address = null;
        t.detailAddress = null;
        $jacocoInit[9] = true;
        this.addressClickView.setOnClickListener(null);
        this.addressClickView = null;
        this.target = null;
        $jacocoInit[10] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-9058350986672818316L, "com/zennofen/wk/activity/ReceivingAddressActivity_ViewBinding", 11);
        $jacocoData = probes;
        return probes;
    }
}
