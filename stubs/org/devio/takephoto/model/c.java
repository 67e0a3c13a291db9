// Stand-in for TakePhoto 4.1 TContextWrap under its obfuscated name (org.devio.takephoto.model.c).
package org.devio.takephoto.model;

import android.app.Activity;

public class c extends TContextWrap {
    private c(Activity activity) {
        super(activity);
    }

    /** of(Activity) */
    public static c a(Activity activity) {
        return new c(activity);
    }
}
