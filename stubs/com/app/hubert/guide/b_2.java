// Stand-in for NewbieGuide 2.4 NewbieGuide under its obfuscated name (com.app.hubert.guide.b, renamed b_2 by the decompiler).
package com.app.hubert.guide;

import android.app.Activity;

public class b_2 {
    /** with(Activity) */
    public static com.app.hubert.guide.core.a a(Activity activity) {
        return new com.app.hubert.guide.core.a(activity);
    }
}
