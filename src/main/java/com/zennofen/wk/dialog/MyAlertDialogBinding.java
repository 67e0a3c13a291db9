/*
 * Binds the title, message and three button text views of a MyAlertDialog, plus a separating view,
 * by required lookups in the source. Unbind nulls all six fields and then the target. No click
 * handling is wired here.
 */
package com.zennofen.wk.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyAlertDialogBinding<T extends MyAlertDialog> implements Unbinder {
        private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Lookups run in order, and the first missing or wrongly typed view stops construction with
     * the quoted field named in the failure.
     */
    public MyAlertDialogBinding(T target, Finder finder, Object source) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
            target.ttitle = finder.findRequiredViewAsType(source, R.id.my_alert_title, "field 'ttitle'", TextView.class);
            probes[1] = true;
            target.tmessage = finder.findRequiredViewAsType(source, R.id.my_alert_message, "field 'tmessage'", TextView.class);
            probes[2] = true;
            target.tnegative = finder.findRequiredViewAsType(source, R.id.my_alert_negative_button, "field 'tnegative'", TextView.class);
            probes[3] = true;
            target.tpositive = finder.findRequiredViewAsType(source, R.id.my_alert_positive_button, "field 'tpositive'", TextView.class);
            probes[4] = true;
            target.tMiddle = finder.findRequiredViewAsType(source, R.id.my_alert_middle_button, "field 'tMiddle'", TextView.class);
            probes[5] = true;
            // Only this lookup is untyped, so the line field receives whatever view class the
            // layout uses for that id.
            target.line = finder.findRequiredView(source, R.id.dialog_line_button, "field 'line'");
            probes[6] = true;
    }

    public void unbind() {
            boolean[] probes = $jacocoInit();
            T target = this.target;
            probes[7] = true;
            // Throws on a repeated unbind, because the target was nulled by the first call.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                probes[8] = true;
                throw illegalStateException;
            }
            target.ttitle = null;
            target.tmessage = null;
            target.tnegative = null;
            target.tpositive = null;
            target.tMiddle = null;
            target.line = null;
            this.target = null;
            probes[9] = true;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = MyAlertDialogBinding.$jacocoData;
                if (probes == null) {
                        // Ten probes cover indices 0 to 9 used by the constructor and unbind.
                        probes = Offline.getProbes(-8255310500148914413L, "com/zennofen/wk/dialog/MyAlertDialog_ViewBinding", 10);
                        MyAlertDialogBinding.$jacocoData = probes;
                }
                return probes;
            }
}
